/*
 * Reads one JSON object into KinesisDataStreamData, taking "kinesisDataStreamArn" and
 * "kinesisRoleArn" as strings. Unrecognised keys are skipped, and the loop stops when no field
 * remains.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.KinesisDataStreamData
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeKinesisDataStreamDataDocument(deserializer: Deserializer): KinesisDataStreamData {
    val builder = KinesisDataStreamData.Builder()
    val KINESISDATASTREAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kinesisDataStreamArn"))
    val KINESISROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kinesisRoleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KINESISDATASTREAMARN_DESCRIPTOR)
        field(KINESISROLEARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Both ARNs are stored as the raw strings read, with no parsing. A key missing
                // from the payload never reaches its branch, so that builder property is not
                // assigned.
                KINESISDATASTREAMARN_DESCRIPTOR.index -> builder.kinesisDataStreamArn = deserializeString()
                KINESISROLEARN_DESCRIPTOR.index -> builder.kinesisRoleArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
