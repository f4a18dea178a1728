/*
 * Writes a DownlinkAwsGroundStationAgentEndpointDetails as a JSON object. Per-call field
 * descriptors tie each property to its JSON key and kind, and an object descriptor groups them.
 * serializeStruct then emits the values, passing the nested dataflow details to
 * serializeDownlinkDataflowDetailsDocument.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.DownlinkAwsGroundStationAgentEndpointDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDownlinkAwsGroundStationAgentEndpointDetailsDocument(serializer: Serializer, input: DownlinkAwsGroundStationAgentEndpointDetails) {
    val agentStatusDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("agentStatus"))
    val auditResultsDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("auditResults"))
    val dataflowDetailsDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataflowDetails"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    // Registers all four field descriptors with the object descriptor that serializeStruct is
    // given below.
    val objDescriptor = SdkObjectDescriptor.build {
        field(agentStatusDescriptor)
        field(auditResultsDescriptor)
        field(dataflowDetailsDescriptor)
        field(nameDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        field(nameDescriptor, input.name)
        // Optional members are written only when non-null, so an unset property produces no key at
        // all rather than a JSON null, while name is passed through unconditionally.
        input.dataflowDetails?.let { field(dataflowDetailsDescriptor, it, ::serializeDownlinkDataflowDetailsDocument) }
        // Enum members are written through their value property rather than as the Kotlin enum
        // constant.
        input.agentStatus?.let { field(agentStatusDescriptor, it.value) }
        input.auditResults?.let { field(auditResultsDescriptor, it.value) }
    }
}
