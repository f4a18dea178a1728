/*
 * Reads a JSON object into a Frequency by matching the "units" and "value" members through field
 * descriptors and copying them into a builder. Members the descriptor does not list are skipped.
 * The builder is then finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.Frequency
import aws.sdk.kotlin.services.groundstation.model.FrequencyUnits
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFrequencyDocument(deserializer: Deserializer): Frequency {
    val builder = Frequency.Builder()
    val UNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("units"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(UNITS_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex yields a descriptor index for a known member and null once the
            // object ends. Any other index falls to skipValue, so unexpected keys are consumed
            // without ending the loop.
            when (findNextFieldIndex()) {
                // The enum arrives as a string, and FrequencyUnits.fromValue maps it to the model
                // type.
                UNITS_DESCRIPTOR.index -> builder.units = FrequencyUnits.fromValue(deserializeString())
                VALUE_DESCRIPTOR.index -> builder.value = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
