/*
 * Reads a JSON object into a SatelliteListItem by matching member names against field descriptors
 * and filling a builder one field at a time. The struct reader returns the index of each
 * recognised key. A nested ephemeris object goes to its own document reader, which shares the same
 * deserializer, and the ground-station array is collected into a list of strings. Unknown keys are
 * skipped, and the loop ends when no field remains; the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.SatelliteListItem
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSatelliteListItemDocument(deserializer: Deserializer): SatelliteListItem {
    val builder = SatelliteListItem.Builder()
    // The descriptors are built on every call, and each one's index, which the when branches below
    // match against, is set once it is added to OBJ_DESCRIPTOR.
    val CURRENTEPHEMERIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("currentEphemeris"))
    val GROUNDSTATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("groundStations"))
    val NORADSATELLITEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("noradSatelliteID"))
    val SATELLITEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("satelliteArn"))
    val SATELLITEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("satelliteId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CURRENTEPHEMERIS_DESCRIPTOR)
        field(GROUNDSTATIONS_DESCRIPTOR)
        field(NORADSATELLITEID_DESCRIPTOR)
        field(SATELLITEARN_DESCRIPTOR)
        field(SATELLITEID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The nested object is read from the same deserializer, so that reader must
                // consume exactly the ephemeris value before control returns to this loop.
                CURRENTEPHEMERIS_DESCRIPTOR.index -> builder.currentEphemeris = deserializeEphemerisMetaDataDocument(deserializer)
                GROUNDSTATIONS_DESCRIPTOR.index -> builder.groundStations =
                    deserializer.deserializeList(GROUNDSTATIONS_DESCRIPTOR) {
                        // For ["gs-a", null, "gs-b"] the list ends as ["gs-a", "gs-b"], and an
                        // empty array gives an empty list rather than leaving the field unset.
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                NORADSATELLITEID_DESCRIPTOR.index -> builder.noradSatelliteId = deserializeInt()
                SATELLITEARN_DESCRIPTOR.index -> builder.satelliteArn = deserializeString()
                SATELLITEID_DESCRIPTOR.index -> builder.satelliteId = deserializeString()
                // A null result means no field is left in the object; any other unmatched index is
                // a key this reader does not model, and skipValue consumes it so the next key can
                // be read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields absent from the JSON stay unset on the builder when correctErrors runs, which happens
    // before build.
    builder.correctErrors()
    return builder.build()
}
