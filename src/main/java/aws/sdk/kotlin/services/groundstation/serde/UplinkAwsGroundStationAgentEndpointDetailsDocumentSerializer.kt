/*
 * Writes UplinkAwsGroundStationAgentEndpointDetails as a JSON object. Name comes first, followed
 * by the two enums as wire strings, each one only when it is set.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.UplinkAwsGroundStationAgentEndpointDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUplinkAwsGroundStationAgentEndpointDetailsDocument(serializer: Serializer, input: UplinkAwsGroundStationAgentEndpointDetails) {
    val AGENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("agentStatus"))
    val AUDITRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("auditResults"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTSTATUS_DESCRIPTOR)
        field(AUDITRESULTS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Keys are emitted in the order of these calls, not in descriptor order. DocumentsTest
        // shows this for TimeRange, whose output puts startTime before endTime.
        field(NAME_DESCRIPTOR, input.name)
        // A null enum leaves the key out entirely rather than writing a JSON null.
        input.agentStatus?.let { field(AGENTSTATUS_DESCRIPTOR, it.value) }
        input.auditResults?.let { field(AUDITRESULTS_DESCRIPTOR, it.value) }
    }
}
