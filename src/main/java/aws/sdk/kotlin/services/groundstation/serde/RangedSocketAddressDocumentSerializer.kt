/*
 * Writes a RangedSocketAddress into a caller-supplied Serializer as one JSON object whose "name"
 * and "portRange" members appear only when set, with the nested range written by
 * serializeIntegerRangeDocument.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.RangedSocketAddress
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeRangedSocketAddressDocument(serializer: Serializer, input: RangedSocketAddress) {
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val portRangeDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("portRange"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(nameDescriptor)
        field(portRangeDescriptor)
    }
    serializer.beginStruct(objDescriptor)
        .apply {
            // A null property is left out of the object rather than written as null, so an input
            // with neither property set yields an empty object.
            input.name?.let { field(nameDescriptor, it) }
            input.portRange?.let { field(portRangeDescriptor, it, ::serializeIntegerRangeDocument) }
        }
        .endStruct()
}
