/*
 * Writes a DecodeConfig as a JSON object whose single member is the unvalidatedJSON string, under
 * the same wire name that deserializeDecodeConfigDocument reads back.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.DecodeConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDecodeConfigDocument(serializer: Serializer, input: DecodeConfig) {
    val UNVALIDATEDJSON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("unvalidatedJSON"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(UNVALIDATEDJSON_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // This key must stay equal to the reader's descriptor name, or a write-then-read round
        // trip drops the value.
        field(UNVALIDATEDJSON_DESCRIPTOR, input.unvalidatedJson)
    }
}
