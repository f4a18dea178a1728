/*
 * Reads one JSON object into an Elevation. Fields are taken in whatever order they arrive and each
 * is stored on a builder. "unit" becomes an AngleUnits through fromValue and "value" becomes a
 * Double. Unrecognised keys are skipped.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.AngleUnits
import aws.sdk.kotlin.services.groundstation.model.Elevation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeElevationDocument(deserializer: Deserializer): Elevation {
    val builder = Elevation.Builder()
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("unit"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(UNIT_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null once the object has no more fields, and that null is
            // the loop's only exit.
            when (findNextFieldIndex()) {
                UNIT_DESCRIPTOR.index -> builder.unit = AngleUnits.fromValue(deserializeString())
                VALUE_DESCRIPTOR.index -> builder.value = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied to the builder before build, whichever of the two fields were
    // present.
    return builder.correctErrors().build()
}
