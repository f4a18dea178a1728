/*
 * Writes a TelemetrySinkConfig as a JSON object. The telemetrySinkType key is written from its
 * enum value, and telemetrySinkData is written only when present. The nested object is produced by
 * serializeTelemetrySinkDataDocument, using the same serializer.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.TelemetrySinkConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeTelemetrySinkConfigDocument(serializer: Serializer, input: TelemetrySinkConfig) {
    val TELEMETRYSINKDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("telemetrySinkData"))
    val TELEMETRYSINKTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("telemetrySinkType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TELEMETRYSINKDATA_DESCRIPTOR)
        field(TELEMETRYSINKTYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // telemetrySinkType is read with no null check, so it is written as its string value on
        // every call.
        field(TELEMETRYSINKTYPE_DESCRIPTOR, input.telemetrySinkType.value)
        // When telemetrySinkData is null, the key is left out entirely rather than written as
        // null.
        input.telemetrySinkData?.let { field(TELEMETRYSINKDATA_DESCRIPTOR, it, ::serializeTelemetrySinkDataDocument) }
    }
}
