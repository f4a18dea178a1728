/*
 * Writes the TelemetrySinkData union as a JSON object keyed by its active variant. The Kinesis
 * payload is handed to serializeKinesisDataStreamDataDocument.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.TelemetrySinkData
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeTelemetrySinkDataDocument(serializer: Serializer, input: TelemetrySinkData) {
    val KINESISDATASTREAMDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("kinesisDataStreamData"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KINESISDATASTREAMDATA_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // SdkUnknown holds no payload to write. A value read back as unknown by
        // deserializeTelemetrySinkDataDocument therefore cannot be sent out again, and it throws
        // SerializationException instead of producing an empty object.
        when(input) {
            is TelemetrySinkData.KinesisDataStreamData -> field(KINESISDATASTREAMDATA_DESCRIPTOR, input.value, ::serializeKinesisDataStreamDataDocument)
            is TelemetrySinkData.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
