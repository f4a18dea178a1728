/*
 * Reads the TelemetrySinkData union from a JSON object. A kinesisDataStreamData key yields the
 * Kinesis variant. Any other key is skipped and yields SdkUnknown. An object that leaves no
 * variant set raises DeserializationException. The descriptor carries an IgnoreKey trait for
 * __type.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.TelemetrySinkData
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTelemetrySinkDataDocument(deserializer: Deserializer): TelemetrySinkData {
    // This stays null until some key sets it. When several keys appear, the last one read decides
    // the result: kinesisDataStreamData followed by an unknown key gives SdkUnknown.
    var returnValue: TelemetrySinkData? = null
    val KINESISDATASTREAMDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("kinesisDataStreamData"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))
        field(KINESISDATASTREAMDATA_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                KINESISDATASTREAMDATA_DESCRIPTOR.index -> returnValue = TelemetrySinkData.KinesisDataStreamData(deserializeKinesisDataStreamDataDocument(deserializer))
                null -> break@loop
                else -> {
                    skipValue()
                    returnValue = TelemetrySinkData.SdkUnknown
                }
            }
        }
    }
    // An empty object {} never enters a when branch that assigns, so it ends here with the
    // exception.
    return returnValue ?: throw DeserializationException("Deserialized union value unexpectedly null: TelemetrySinkData")
}
