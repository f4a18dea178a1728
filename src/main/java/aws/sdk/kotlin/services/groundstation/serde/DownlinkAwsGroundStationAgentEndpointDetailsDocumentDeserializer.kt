/*
 * Reads a DownlinkAwsGroundStationAgentEndpointDetails from a deserializer by describing its four
 * fields, consuming the object field by field into a builder, and building once the object ends.
 * The two enum fields arrive as strings and go through fromValue. The nested dataflowDetails is
 * read by deserializeDownlinkDataflowDetailsDocument on the same deserializer before the loop
 * continues.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.AgentStatus
import aws.sdk.kotlin.services.groundstation.model.AuditResults
import aws.sdk.kotlin.services.groundstation.model.DownlinkAwsGroundStationAgentEndpointDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDownlinkAwsGroundStationAgentEndpointDetailsDocument(deserializer: Deserializer): DownlinkAwsGroundStationAgentEndpointDetails {
    val builder = DownlinkAwsGroundStationAgentEndpointDetails.Builder()
    val AGENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("agentStatus"))
    val AUDITRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("auditResults"))
    val DATAFLOWDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataflowDetails"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    // The descriptor lists the four fields so findNextFieldIndex can map incoming names to their
    // indices; any name not matched falls to the else branch and its value is skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(AGENTSTATUS_DESCRIPTOR)
            field(AUDITRESULTS_DESCRIPTOR)
            field(DATAFLOWDETAILS_DESCRIPTOR)
            field(NAME_DESCRIPTOR)
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    loop@while(true) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object, and a
        // repeated field overwrites its earlier builder value.
        when (findNextFieldIndex()) {
            AGENTSTATUS_DESCRIPTOR.index -> builder.agentStatus = AgentStatus.fromValue(deserializeString())
            AUDITRESULTS_DESCRIPTOR.index -> builder.auditResults = AuditResults.fromValue(deserializeString())
            DATAFLOWDETAILS_DESCRIPTOR.index -> builder.dataflowDetails = deserializeDownlinkDataflowDetailsDocument(deserializer)
            NAME_DESCRIPTOR.index -> builder.name = deserializeString()
            null -> break@loop
            else -> skipValue()
        }
    }
    }

    // correctErrors is applied after reading and before build, so it sees exactly the fields that
    // arrived.
    builder.correctErrors()
    return builder.build()
}
