/*
 * Writes an EphemerisFilter into the caller's serializer as a JSON object with a single
 * "ephemerisId" string.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.EphemerisFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEphemerisFilterDocument(serializer: Serializer, input: EphemerisFilter) {
    val EPHEMERISID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ephemerisId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EPHEMERISID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // ephemerisId is passed straight to field without the null guard that
        // S3ObjectDocumentSerializer puts around its optional fields.
        field(EPHEMERISID_DESCRIPTOR, input.ephemerisId)
    }
}
