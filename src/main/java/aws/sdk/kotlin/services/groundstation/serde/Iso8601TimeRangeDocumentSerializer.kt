/*
 * Writes an Iso8601TimeRange into the caller's serializer as a JSON object with "startTime" and
 * "endTime". Each timestamp is formatted with TimestampFormat.ISO_8601.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.Iso8601TimeRange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeIso8601TimeRangeDocument(serializer: Serializer, input: Iso8601TimeRange) {
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDTIME_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Start is written before end, although the descriptor lists end first. The ISO_8601
        // format is passed separately on each field call.
        field(STARTTIME_DESCRIPTOR, input.startTime, TimestampFormat.ISO_8601)
        field(ENDTIME_DESCRIPTOR, input.endTime, TimestampFormat.ISO_8601)
    }
}
