/*
 * Reads a JSON object into a TelemetrySinkConfig by walking its keys through a struct deserializer
 * and filling a builder. The nested telemetrySinkData object goes to
 * deserializeTelemetrySinkDataDocument, which reads from the same deserializer and must consume
 * that whole value before the loop asks for the next key.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.TelemetrySinkConfig
import aws.sdk.kotlin.services.groundstation.model.TelemetrySinkType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTelemetrySinkConfigDocument(deserializer: Deserializer): TelemetrySinkConfig {
    val builder = TelemetrySinkConfig.Builder()
    val TELEMETRYSINKDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("telemetrySinkData"))

    val TELEMETRYSINKTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("telemetrySinkType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TELEMETRYSINKDATA_DESCRIPTOR)
        field(TELEMETRYSINKTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each key is matched to a descriptor index. Keys with no matching descriptor are
            // skipped, so extra keys in the input do not stop the read.
            when(findNextFieldIndex()) {
                TELEMETRYSINKDATA_DESCRIPTOR.index -> builder.telemetrySinkData = deserializeTelemetrySinkDataDocument(deserializer)
                TELEMETRYSINKTYPE_DESCRIPTOR.index -> builder.telemetrySinkType = TelemetrySinkType.fromValue(deserializeString())
                // A null index means the object has no more keys, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after every key has been read, so it sees the builder's final field values
    // before build is called.
    builder.correctErrors()
    return builder.build()
}
