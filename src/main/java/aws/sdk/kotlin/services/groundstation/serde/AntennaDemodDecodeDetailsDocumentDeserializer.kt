/*
 * Reads an AntennaDemodDecodeDetails from a JSON object, setting outputNode on a builder when that
 * key appears and building the result once the object ends.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.AntennaDemodDecodeDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAntennaDemodDecodeDetailsDocument(deserializer: Deserializer): AntennaDemodDecodeDetails {
    val OUTPUTNODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("outputNode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OUTPUTNODE_DESCRIPTOR)
    }

    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        val builder = AntennaDemodDecodeDetails.Builder()
        while (true) {
            // findNextFieldIndex returns the index of the matching descriptor, or null at the end
            // of the object. Keys that are not described go to skipValue, so they are read past
            // and ignored instead of causing a failure.
            when (findNextFieldIndex()) {
                OUTPUTNODE_DESCRIPTOR.index -> builder.outputNode = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
        // If outputNode never appeared, the builder is built without it being set.
        builder.build()
    }
}
