/*
 * Writes DownlinkConnectionDetails as a struct with two optional nested members: the agent address
 * as ranged connection details and the egress address as plain connection details. Each present
 * member goes to its own serializer, and absent ones are left out of the output.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.DownlinkConnectionDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDownlinkConnectionDetailsDocument(serializer: Serializer, input: DownlinkConnectionDetails) {
    val AGENTIPANDPORTADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("agentIpAndPortAddress"))
    val EGRESSADDRESSANDPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("egressAddressAndPort"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTIPANDPORTADDRESS_DESCRIPTOR)
        field(EGRESSADDRESSANDPORT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The two members use different nested serializers, so swapping the function references
        // would write each address in the other's shape.
        input.agentIpAndPortAddress?.let { field(AGENTIPANDPORTADDRESS_DESCRIPTOR, it, ::serializeRangedConnectionDetailsDocument) }
        input.egressAddressAndPort?.let { field(EGRESSADDRESSANDPORT_DESCRIPTOR, it, ::serializeConnectionDetailsDocument) }
    }
}
