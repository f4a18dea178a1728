/*
 * Writes an AwsGroundStationAgentEndpoint as a struct with JSON member names. Five field
 * descriptors are registered in OBJ_DESCRIPTOR. The serializeStruct block then emits each member
 * that is non-null, handing the two address structs to their own serializer functions.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.AwsGroundStationAgentEndpoint
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAwsGroundStationAgentEndpointDocument(serializer: Serializer, input: AwsGroundStationAgentEndpoint) {
    val AGENTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("agentStatus"))
    val AUDITRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("auditResults"))
    val EGRESSADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("egressAddress"))
    val INGRESSADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ingressAddress"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTSTATUS_DESCRIPTOR)
        field(AUDITRESULTS_DESCRIPTOR)
        field(EGRESSADDRESS_DESCRIPTOR)
        field(INGRESSADDRESS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    // Null members are skipped entirely rather than written as null. An endpoint with only name
    // set therefore produces a single name entry.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // Enums are written as the wire string held in their value property.
        input.agentStatus?.let { field(AGENTSTATUS_DESCRIPTOR, it.value) }
        input.auditResults?.let { field(AUDITRESULTS_DESCRIPTOR, it.value) }
        // The function reference lets the nested address be written inside this struct by its own
        // serializer. Egress uses plain connection details and ingress uses ranged ones, so the
        // two references are not interchangeable.
        input.egressAddress?.let { field(EGRESSADDRESS_DESCRIPTOR, it, ::serializeConnectionDetailsDocument) }
        input.ingressAddress?.let { field(INGRESSADDRESS_DESCRIPTOR, it, ::serializeRangedConnectionDetailsDocument) }
    }
}
