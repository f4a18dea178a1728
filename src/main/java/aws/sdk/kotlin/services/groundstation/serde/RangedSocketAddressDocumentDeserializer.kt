/*
 * Builds a RangedSocketAddress from a JSON object, reading name as a string and portRange through
 * deserializeIntegerRangeDocument; deserializeRangedConnectionDetailsDocument calls it for
 * socketAddress.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.RangedSocketAddress
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRangedSocketAddressDocument(deserializer: Deserializer): RangedSocketAddress {
    val builder = RangedSocketAddress.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PORTRANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("portRange"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(PORTRANGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unknown keys are skipped; a repeated key overwrites the earlier value.
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Passing the same deserializer lets the nested reader consume the whole portRange
                // object before the next key is read.
                PORTRANGE_DESCRIPTOR.index -> builder.portRange = deserializeIntegerRangeDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after all keys are read and before build, so it acts on the final builder state,
    // including when the object was empty.
    builder.correctErrors()
    return builder.build()
}
