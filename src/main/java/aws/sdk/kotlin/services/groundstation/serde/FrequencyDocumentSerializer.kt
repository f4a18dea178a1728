/*
 * Writes a Frequency as a JSON object with "units" and "value" members, matching the descriptor
 * layout of the Frequency deserializer.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.Frequency
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeFrequencyDocument(serializer: Serializer, input: Frequency) {
    val UNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("units"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(UNITS_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    // The fields are emitted value first, then units. The units enum is written through its value
    // property rather than as the enum object.
    return serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(VALUE_DESCRIPTOR, input.value)
        field(UNITS_DESCRIPTOR, input.units.value)
    }
}
