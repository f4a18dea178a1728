/*
 * Reads an Eirp value, a number paired with its unit, from a structured document. The unit arrives
 * as a string mapped through EirpUnits.fromValue, and the number is read as a double. Other keys
 * are skipped, and the builder is corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.Eirp
import aws.sdk.kotlin.services.groundstation.model.EirpUnits
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEirpDocument(deserializer: Deserializer): Eirp {
    val builder = Eirp.Builder()
    val UNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("units"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(UNITS_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                UNITS_DESCRIPTOR.index -> builder.units = EirpUnits.fromValue(deserializeString())
                // deserializeDouble reads the number as it is, with no unit conversion here. What
                // value means therefore depends on units.
                VALUE_DESCRIPTOR.index -> builder.value = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
