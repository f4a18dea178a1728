/*
 * Reads a JSON object holding only the unvalidatedJSON string into a DecodeConfig. Every other key
 * is skipped, and a missing key leaves the builder property unassigned.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.DecodeConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDecodeConfigDocument(deserializer: Deserializer): DecodeConfig {
    val builder = DecodeConfig.Builder()
    val UNVALIDATEDJSON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("unvalidatedJSON"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(UNVALIDATEDJSON_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The wire name is unvalidatedJSON but the builder property is unvalidatedJson, so
                // the descriptor's JsonSerialName decides which key matches, not the Kotlin
                // property name.
                UNVALIDATEDJSON_DESCRIPTOR.index -> builder.unvalidatedJson = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors()
        .build()
}
