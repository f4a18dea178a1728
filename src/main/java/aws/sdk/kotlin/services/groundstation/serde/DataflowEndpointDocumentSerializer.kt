/*
 * Writes a DataflowEndpoint as a JSON object through the given Serializer, naming each member by
 * its JSON name. Null members are left out, and the nested address is written by
 * serializeSocketAddressDocument.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.DataflowEndpoint
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDataflowEndpointDocument(serializer: Serializer, input: DataflowEndpoint) {
    val ADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("address"))
    val MTU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("mtu"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    // All four fields are registered here, but the output order follows the writes below: name,
    // address, status, mtu.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDRESS_DESCRIPTOR)
        field(MTU_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when it is non-null, so an endpoint with no values set
        // becomes an empty object.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.address?.let { field(ADDRESS_DESCRIPTOR, it, ::serializeSocketAddressDocument) }
        // Status is written through its value property, which matches the String kind of its
        // descriptor.
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
        input.mtu?.let { field(MTU_DESCRIPTOR, it) }
    }
}
