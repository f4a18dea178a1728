/*
 * Writes an AzElSegments value as a struct holding one list, azElSegmentList, whose elements are
 * each written by serializeAzElSegmentDocument.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.AzElSegments
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAzElSegmentsDocument(serializer: Serializer, input: AzElSegments) {
    val AZELSEGMENTLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("azElSegmentList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AZELSEGMENTLIST_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The list field is written unconditionally, so an empty azElSegmentList still produces an
        // empty list rather than being left out.
        listField(AZELSEGMENTLIST_DESCRIPTOR) {
            for (el0 in input.azElSegmentList) {
                // asSdkSerializable pairs each element with its serializer function, so the list
                // writer can emit that element as a nested struct.
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeAzElSegmentDocument))
            }
        }
    }
}
