/*
 * Writes a RangedConnectionDetails as a JSON object, handing socketAddress to
 * serializeRangedSocketAddressDocument; it mirrors deserializeRangedConnectionDetailsDocument.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.RangedConnectionDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRangedConnectionDetailsDocument(serializer: Serializer, input: RangedConnectionDetails) {
    val MTU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("mtu"))
    val SOCKETADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("socketAddress"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MTU_DESCRIPTOR)
        field(SOCKETADDRESS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out entirely, and keys appear in the order of these calls,
        // socketAddress before mtu, not in descriptor order.
        input.socketAddress?.let { field(SOCKETADDRESS_DESCRIPTOR, it, ::serializeRangedSocketAddressDocument) }
        // With mtu 1500 and no socketAddress the object holds only "mtu":1500.
        input.mtu?.let { field(MTU_DESCRIPTOR, it) }
    }
}
