/*
 * Turns an EndpointDetails into a structured document through a Smithy Serializer, using the
 * JsonSerialName of each field as its key. All seven field descriptors are created on every call
 * and registered in one object descriptor, which serializeStruct receives before any field is
 * written. Each property is written only when it is non-null, so an absent value produces no key.
 * Nested structures are passed to their own document serializer functions, and the health enums
 * are written as their string values.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.EndpointDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeEndpointDetailsDocument(serializer: Serializer, input: EndpointDetails) {
    // Each descriptor pairs a wire name with a kind, and the kind matches how the field is written
    // below: Struct for nested objects, List for healthReasons, Enum for healthStatus.
    val AWSGROUNDSTATIONAGENTENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("awsGroundStationAgentEndpoint"))
    val DOWNLINKAWSGROUNDSTATIONAGENTENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("downlinkAwsGroundStationAgentEndpoint"))
    val ENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("endpoint"))
    val HEALTHREASONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("healthReasons"))
    val HEALTHSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("healthStatus"))
    val SECURITYDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("securityDetails"))
    val UPLINKAWSGROUNDSTATIONAGENTENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("uplinkAwsGroundStationAgentEndpoint"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AWSGROUNDSTATIONAGENTENDPOINT_DESCRIPTOR)
        field(DOWNLINKAWSGROUNDSTATIONAGENTENDPOINT_DESCRIPTOR)
        field(ENDPOINT_DESCRIPTOR)
        field(HEALTHREASONS_DESCRIPTOR)
        field(HEALTHSTATUS_DESCRIPTOR)
        field(SECURITYDETAILS_DESCRIPTOR)
        field(UPLINKAWSGROUNDSTATIONAGENTENDPOINT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in the order of these calls, not in the order they were registered in
        // OBJ_DESCRIPTOR.
        input.securityDetails?.let { field(SECURITYDETAILS_DESCRIPTOR, it, ::serializeSecurityDetailsDocument) }
        input.endpoint?.let { field(ENDPOINT_DESCRIPTOR, it, ::serializeDataflowEndpointDocument) }
        input.awsGroundStationAgentEndpoint?.let { field(AWSGROUNDSTATIONAGENTENDPOINT_DESCRIPTOR, it, ::serializeAwsGroundStationAgentEndpointDocument) }
        input.uplinkAwsGroundStationAgentEndpoint?.let { field(UPLINKAWSGROUNDSTATIONAGENTENDPOINT_DESCRIPTOR, it, ::serializeUplinkAwsGroundStationAgentEndpointDetailsDocument) }
        input.downlinkAwsGroundStationAgentEndpoint?.let { field(DOWNLINKAWSGROUNDSTATIONAGENTENDPOINT_DESCRIPTOR, it, ::serializeDownlinkAwsGroundStationAgentEndpointDetailsDocument) }
        input.healthStatus?.let { field(HEALTHSTATUS_DESCRIPTOR, it.value) }
        // A null list writes no key, while an empty list still opens the list field and writes
        // zero elements.
        if (input.healthReasons != null) {
            listField(HEALTHREASONS_DESCRIPTOR) {
                for (el0 in input.healthReasons) {
                    // Each reason is written through its value string, as healthStatus is above.
                    serializeString(el0.value)
                }
            }
        }
    }
}
