/*
 * Reads one JSON object into UplinkAwsGroundStationAgentEndpointDetails. The two enum keys are
 * read as strings and mapped by AgentStatus.fromValue and AuditResults.fromValue, and name is read
 * as a plain string. Unknown keys are skipped, and correctErrors() is applied before build(). The
 * serializer in the next file writes the same three JSON names, so the two must change together.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.AgentStatus
import aws.sdk.kotlin.services.groundstation.model.AuditResults
import aws.sdk.kotlin.services.groundstation.model.UplinkAwsGroundStationAgentEndpointDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeUplinkAwsGroundStationAgentEndpointDetailsDocument(deserializer: Deserializer): UplinkAwsGroundStationAgentEndpointDetails {
    val builder = UplinkAwsGroundStationAgentEndpointDetails.Builder()
    val AGENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("agentStatus"))
    val AUDITRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("auditResults"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTSTATUS_DESCRIPTOR)
        field(AUDITRESULTS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AGENTSTATUS_DESCRIPTOR.index -> builder.agentStatus = AgentStatus.fromValue(deserializeString())
                // Keys may arrive in any order, since this dispatch depends on neither the
                // descriptor order nor the JSON order.
                AUDITRESULTS_DESCRIPTOR.index -> builder.auditResults = AuditResults.fromValue(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
