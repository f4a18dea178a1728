/*
 * Reads one JSON object into EphemerisResponseData. "ephemerisId" is taken as a string and
 * "ephemerisType" as an EphemerisType. Unrecognised keys are skipped, and the loop stops when the
 * object has no more fields.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.EphemerisResponseData
import aws.sdk.kotlin.services.groundstation.model.EphemerisType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEphemerisResponseDataDocument(deserializer: Deserializer): EphemerisResponseData {
    val builder = EphemerisResponseData.Builder()
    val EPHEMERISID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ephemerisId"))
    val EPHEMERISTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ephemerisType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EPHEMERISID_DESCRIPTOR)
        field(EPHEMERISTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                EPHEMERISID_DESCRIPTOR.index -> builder.ephemerisId = deserializeString()
                // The string is converted with EphemerisType.fromValue as it is read, so the
                // builder holds only the enum form, never the raw text.
                EPHEMERISTYPE_DESCRIPTOR.index -> builder.ephemerisType = EphemerisType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
