/*
 * Writes KinesisDataStreamData into the caller's serializer as a JSON object with
 * "kinesisDataStreamArn" and "kinesisRoleArn" strings.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.KinesisDataStreamData
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeKinesisDataStreamDataDocument(serializer: Serializer, input: KinesisDataStreamData) {
    val KINESISDATASTREAMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kinesisDataStreamArn"))
    val KINESISROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kinesisRoleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KINESISDATASTREAMARN_DESCRIPTOR)
        field(KINESISROLEARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The role ARN is written before the stream ARN, opposite to the descriptor order. Neither
        // call has a null guard.
        field(KINESISROLEARN_DESCRIPTOR, input.kinesisRoleArn)
        field(KINESISDATASTREAMARN_DESCRIPTOR, input.kinesisDataStreamArn)
    }
}
