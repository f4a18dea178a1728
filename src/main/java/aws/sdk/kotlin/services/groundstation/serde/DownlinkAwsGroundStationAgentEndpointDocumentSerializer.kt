/*
 * Writes a DownlinkAwsGroundStationAgentEndpoint as a JSON object with the keys name and
 * dataflowDetails. It builds the descriptors on each call and hands the nested details to
 * serializeDownlinkDataflowDetailsDocument.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.DownlinkAwsGroundStationAgentEndpoint
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDownlinkAwsGroundStationAgentEndpointDocument(serializer: Serializer, input: DownlinkAwsGroundStationAgentEndpoint) {
    val dataflowDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataflowDetails"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(dataflowDetailsDescriptor)
        field(nameDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        field(nameDescriptor, input.name)
        // dataflowDetails is emitted only when set, so a null value leaves the key out entirely,
        // while name on the line above is always passed to field.
        input.dataflowDetails?.let { field(dataflowDetailsDescriptor, it, ::serializeDownlinkDataflowDetailsDocument) }
    }
}
