/*
 * Reads a JSON object into a TrackingOverrides. Its one known key, programTrackSettings, goes to
 * that shape's document reader on the same deserializer, and any other key is skipped.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.TrackingOverrides
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTrackingOverridesDocument(deserializer: Deserializer): TrackingOverrides {
    val builder = TrackingOverrides.Builder()
    val PROGRAMTRACKSETTINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("programTrackSettings"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROGRAMTRACKSETTINGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader must consume the whole programTrackSettings object, so that
                // findNextFieldIndex resumes at the next key of this object.
                PROGRAMTRACKSETTINGS_DESCRIPTOR.index -> builder.programTrackSettings = deserializeProgramTrackSettingsDocument(deserializer)
                // An empty object {} ends the loop at once and leaves programTrackSettings unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
