/*
 * Reads one JSON object into an EphemerisDescription. "ephemerisData" is taken as a plain string.
 * "sourceS3Object" goes to the S3Object document deserializer, which keeps reading from the same
 * deserializer. Other keys are skipped, and reading stops when no field remains.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.EphemerisDescription
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEphemerisDescriptionDocument(deserializer: Deserializer): EphemerisDescription {
    val builder = EphemerisDescription.Builder()
    val EPHEMERISDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ephemerisData"))
    val SOURCES3OBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sourceS3Object"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EPHEMERISDATA_DESCRIPTOR)
        field(SOURCES3OBJECT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                EPHEMERISDATA_DESCRIPTOR.index -> builder.ephemerisData = deserializeString()
                // The nested reader returns a finished S3Object. sourceS3Object is therefore
                // complete before the next field index is requested.
                SOURCES3OBJECT_DESCRIPTOR.index -> builder.sourceS3Object = deserializeS3ObjectDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is applied before build on the single path out of the loop.
    return builder.correctErrors().build()
}
