/*
 * Reads a ProgramTrackSettings union from a JSON object by walking its keys against a single field
 * descriptor, azEl, and keeps the variant picked by the last key read;
 * serializeProgramTrackSettingsDocument writes the same key.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.ProgramTrackSettings
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeProgramTrackSettingsDocument(deserializer: Deserializer): ProgramTrackSettings {
    var value: ProgramTrackSettings? = null
    val AZEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("azEl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // Lets a __type key in the input be ignored rather than treated as an unknown member.
        trait(IgnoreKey("__type"))

        field(AZEL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each key overwrites value, so {"azEl":{...},"x":1} yields SdkUnknown while
            // {"x":1,"azEl":{...}} yields AzEl.
            when (findNextFieldIndex()) {
                AZEL_DESCRIPTOR.index -> value = ProgramTrackSettings.AzEl(deserializeAzElProgramTrackSettingsDocument(deserializer))
                null -> break@loop
                else -> value = ProgramTrackSettings.SdkUnknown.also { skipValue() }
            }
        }
    }
    // An empty object leaves value null and ends here in a DeserializationException.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: ProgramTrackSettings")
}
