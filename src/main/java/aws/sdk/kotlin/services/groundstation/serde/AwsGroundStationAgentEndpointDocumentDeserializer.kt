/*
 * Reads a JSON object into an AwsGroundStationAgentEndpoint by looping over the keys the
 * deserializer reports and storing each recognized value on a builder. The five descriptors map
 * JSON keys to indexes. The two enum keys are read as strings and then converted, and the two
 * address objects go to their own document deserializers. Once the object ends, the builder is
 * corrected and built.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.AgentStatus
import aws.sdk.kotlin.services.groundstation.model.AuditResults
import aws.sdk.kotlin.services.groundstation.model.AwsGroundStationAgentEndpoint
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val AGENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("agentStatus"))
private val AUDITRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("auditResults"))
private val EGRESSADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("egressAddress"))
private val INGRESSADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ingressAddress"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(AGENTSTATUS_DESCRIPTOR)
    field(AUDITRESULTS_DESCRIPTOR)
    field(EGRESSADDRESS_DESCRIPTOR)
    field(INGRESSADDRESS_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
}

fun deserializeAwsGroundStationAgentEndpointDocument(deserializer: Deserializer): AwsGroundStationAgentEndpoint {
    val builder = AwsGroundStationAgentEndpoint.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // agentStatus arrives as a plain string and is turned into an AgentStatus by
                // fromValue. The string is not checked here, so how an unrecognized value is
                // handled depends on fromValue.
                AGENTSTATUS_DESCRIPTOR.index -> builder.agentStatus = deserializeString().let { AgentStatus.fromValue(it) }
                AUDITRESULTS_DESCRIPTOR.index -> builder.auditResults = deserializeString().let { AuditResults.fromValue(it) }
                // Egress and ingress use different shapes: egress is read as ConnectionDetails and
                // ingress as RangedConnectionDetails.
                EGRESSADDRESS_DESCRIPTOR.index -> builder.egressAddress = deserializeConnectionDetailsDocument(deserializer)
                INGRESSADDRESS_DESCRIPTOR.index -> builder.ingressAddress = deserializeRangedConnectionDetailsDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The loop ends only when findNextFieldIndex returns null at the end of the
                // object. Keys that are not registered are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
