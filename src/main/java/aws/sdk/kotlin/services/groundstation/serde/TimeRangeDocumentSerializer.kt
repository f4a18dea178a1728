/*
 * Writes a TimeRange into any Serializer as an object with startTime and endTime, both as
 * epoch-second timestamps; the TleData serializer calls it for its nested validTimeRange.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.TimeRange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun serializeTimeRangeDocument(serializer: Serializer, input: TimeRange) {
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDTIME_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Output order follows these calls, not the descriptor order, so startTime precedes
        // endTime; an instant one minute after the epoch is written as 60.
        field(STARTTIME_DESCRIPTOR, input.startTime, TimestampFormat.EPOCH_SECONDS)
        field(ENDTIME_DESCRIPTOR, input.endTime, TimestampFormat.EPOCH_SECONDS)
    }
}
