/*
 * Reads AzElProgramTrackSettings, whose only recognised member is the ephemerisId string, from a
 * structured document.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.AzElProgramTrackSettings
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAzElProgramTrackSettingsDocument(deserializer: Deserializer): AzElProgramTrackSettings {
    val builder = AzElProgramTrackSettings.Builder()
    val EPHEMERISID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ephemerisId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EPHEMERISID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Unknown keys go to skipValue, so extra members do not stop reading. A null index
            // marks the end of the object and leaves the loop.
            when (findNextFieldIndex()) {
                EPHEMERISID_DESCRIPTOR.index -> builder.ephemerisId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Correction runs before build, so any defaults it supplies are present when the model is
    // constructed.
    return builder.correctErrors().build()
}
