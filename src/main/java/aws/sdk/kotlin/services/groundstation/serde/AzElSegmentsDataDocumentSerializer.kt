/*
 * Writes an AzElSegmentsData union as a struct with one key, chosen by the input's runtime
 * subtype. The object descriptor declares both possible keys, but only the key for the matching
 * variant is written, and its value goes to the matching nested serializer.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.AzElSegmentsData
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAzElSegmentsDataDocument(
    serializer: Serializer,
    input: AzElSegmentsData,
) {
    val AZELDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("azElData"))
    val S3OBJECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3Object"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AZELDATA_DESCRIPTOR)
        field(S3OBJECT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The SdkUnknown variant has no key to write, so serialization stops with a
        // SerializationException.
        when (input) {
            is AzElSegmentsData.AzElData -> field(AZELDATA_DESCRIPTOR, input.value, ::serializeAzElSegmentsDocument)
            is AzElSegmentsData.S3Object -> field(S3OBJECT_DESCRIPTOR, input.value, ::serializeS3ObjectDocument)
            is AzElSegmentsData.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
