/*
 * Writes an IntegerRange into the caller's serializer as a JSON object with integer "minimum" and
 * "maximum" fields.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.IntegerRange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeIntegerRangeDocument(serializer: Serializer, input: IntegerRange) {
    val MAXIMUM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maximum"))
    val MINIMUM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("minimum"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXIMUM_DESCRIPTOR)
        field(MINIMUM_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Minimum is written before maximum, the reverse of the descriptor order. A range of 1 to
        // 5 comes out as minimum 1 and then maximum 5.
        field(MINIMUM_DESCRIPTOR, input.minimum)
        field(MAXIMUM_DESCRIPTOR, input.maximum)
    }
}
