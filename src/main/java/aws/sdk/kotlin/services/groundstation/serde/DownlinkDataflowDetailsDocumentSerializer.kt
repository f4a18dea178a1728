/*
 * Writes a DownlinkDataflowDetails union as a struct holding one member, chosen by the runtime
 * variant of the input.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.DownlinkDataflowDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDownlinkDataflowDetailsDocument(serializer: Serializer, input: DownlinkDataflowDetails) {
    val AGENTCONNECTIONDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("agentConnectionDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTCONNECTIONDETAILS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The AgentConnectionDetails variant writes its wrapped value under agentConnectionDetails
        // through the nested serializer. SdkUnknown throws SerializationException instead of
        // writing anything. A value the deserializer read from an unrecognised member therefore
        // cannot be sent back as it is.
        when (input) {
            is DownlinkDataflowDetails.AgentConnectionDetails -> field(AGENTCONNECTIONDETAILS_DESCRIPTOR, input.value, ::serializeDownlinkConnectionDetailsDocument)
            is DownlinkDataflowDetails.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
