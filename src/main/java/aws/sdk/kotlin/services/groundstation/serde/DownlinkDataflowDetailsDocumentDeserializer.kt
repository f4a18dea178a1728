/*
 * Reads the DownlinkDataflowDetails union from a structured document. It yields either the
 * AgentConnectionDetails variant or SdkUnknown, and throws if the object holds no member at all.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.DownlinkDataflowDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDownlinkDataflowDetailsDocument(deserializer: Deserializer): DownlinkDataflowDetails {
    val AGENTCONNECTIONDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("agentConnectionDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // IgnoreKey("__type") marks a "__type" key to be passed over rather than offered as a
        // member. So that key does not turn the result into SdkUnknown.
        trait(IgnoreKey("__type"))
        field(AGENTCONNECTIONDETAILS_DESCRIPTOR)
    }
    // Stays null until a member is read. Each member read overwrites it, so when several keys
    // appear the last one decides the variant.
    var result: DownlinkDataflowDetails? = null
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AGENTCONNECTIONDETAILS_DESCRIPTOR.index -> result = DownlinkDataflowDetails.AgentConnectionDetails(deserializeDownlinkConnectionDetailsDocument(deserializer))
                null -> break@loop
                else -> {
                    skipValue()
                    // An unrecognised member is skipped but still recorded. For example, {"other":
                    // 1} deserializes to SdkUnknown rather than failing.
                    result = DownlinkDataflowDetails.SdkUnknown
                }
            }
        }
    }
    // An empty object leaves result null and raises DeserializationException.
    return result ?: throw DeserializationException("Deserialized union value unexpectedly null: DownlinkDataflowDetails")
}
