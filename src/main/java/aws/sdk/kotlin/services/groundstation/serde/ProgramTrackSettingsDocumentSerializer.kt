/*
 * Writes a ProgramTrackSettings union as a JSON object holding one key for its variant, the
 * inverse of deserializeProgramTrackSettingsDocument.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.ProgramTrackSettings
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeProgramTrackSettingsDocument(serializer: Serializer, input: ProgramTrackSettings) {
    val AZEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("azEl"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AZEL_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only the azEl variant can be written; an SdkUnknown produced when the deserializer met
        // an unrecognized key throws SerializationException, so such a value cannot be sent back.
        when (input) {
            is ProgramTrackSettings.AzEl -> {
                // The nested AzEl content is written by serializeAzElProgramTrackSettingsDocument.
                field(AZEL_DESCRIPTOR, input.value, ::serializeAzElProgramTrackSettingsDocument)
            }
            is ProgramTrackSettings.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
