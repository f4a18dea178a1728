/*
 * Writes an AzElSegment as a struct with a timestamp, an optional nested time range and a list of
 * nested entries. This function chooses field order, timestamp format and which fields may be
 * absent, and it passes each nested value to the time-range or entry serializer function.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.AzElSegment
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeAzElSegmentDocument(
    serializer: Serializer,
    input: AzElSegment,
) {
    val AZELLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("azElList"))
    val REFERENCEEPOCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("referenceEpoch"))
    val VALIDTIMERANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("validTimeRange"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AZELLIST_DESCRIPTOR)
        field(REFERENCEEPOCH_DESCRIPTOR)
        field(VALIDTIMERANGE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The epoch is passed with an explicit ISO 8601 format rather than left to the serializer.
        field(REFERENCEEPOCH_DESCRIPTOR, input.referenceEpoch, TimestampFormat.ISO_8601)
        // The time range is written only when it is non-null, so the validTimeRange key is left
        // out when there is no range.
        input.validTimeRange?.let { field(VALIDTIMERANGE_DESCRIPTOR, it, ::serializeIso8601TimeRangeDocument) }
        listField(AZELLIST_DESCRIPTOR) {
            for (el0 in input.azElList) {
                // Each entry is wrapped so that the list writes it through
                // serializeTimeAzElDocument, in input order.
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeTimeAzElDocument))
            }
        }
    }
}
