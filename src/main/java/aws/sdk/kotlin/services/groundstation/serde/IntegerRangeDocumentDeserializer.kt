/*
 * Reads one JSON object into an IntegerRange, taking "maximum" and "minimum" as Ints. Unrecognised
 * keys are skipped, and the loop ends when the object has no more fields.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.IntegerRange
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeIntegerRangeDocument(deserializer: Deserializer): IntegerRange {
    val builder = IntegerRange.Builder()
    val MAXIMUM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maximum"))
    val MINIMUM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("minimum"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXIMUM_DESCRIPTOR)
        field(MINIMUM_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each branch assigns its own bound. {"minimum":1,"maximum":5} therefore fills the
                // builder exactly as the reverse key order would.
                MAXIMUM_DESCRIPTOR.index -> builder.maximum = deserializeInt()
                MINIMUM_DESCRIPTOR.index -> builder.minimum = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
