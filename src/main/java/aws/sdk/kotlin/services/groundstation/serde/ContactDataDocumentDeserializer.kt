/*
 * Reads a ContactData record from a structured document. Sixteen field descriptors are registered,
 * and the loop repeatedly asks the deserializer for the next known field, storing its decoded
 * value on a ContactData builder until the object ends. Strings are stored as they are, and the
 * status becomes an enum through ContactStatus.fromValue. Six timestamps are decoded as epoch
 * seconds, two nested structs go to their own deserializers, and tags are rebuilt into a map. The
 * builder is corrected and built once every field has been consumed.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.ContactData
import aws.sdk.kotlin.services.groundstation.model.ContactStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeContactDataDocument(deserializer: Deserializer): ContactData {
    val builder = ContactData.Builder()
    val CONTACTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contactId"))
    val CONTACTSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("contactStatus"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val EPHEMERIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ephemeris"))
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorMessage"))
    val GROUNDSTATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("groundStation"))
    val MAXIMUMELEVATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("maximumElevation"))
    val MISSIONPROFILEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("missionProfileArn"))
    val POSTPASSENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("postPassEndTime"))
    val PREPASSSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("prePassStartTime"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("region"))
    val SATELLITEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("satelliteArn"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val VISIBILITYENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("visibilityEndTime"))
    val VISIBILITYSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("visibilityStartTime"))
    // Registration order fixes each descriptor's index. That index is what findNextFieldIndex
    // returns and what the when branches match on, while the fields themselves may arrive in any
    // order.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTID_DESCRIPTOR)
        field(CONTACTSTATUS_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(EPHEMERIS_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
        field(GROUNDSTATION_DESCRIPTOR)
        field(MAXIMUMELEVATION_DESCRIPTOR)
        field(MISSIONPROFILEARN_DESCRIPTOR)
        field(POSTPASSENDTIME_DESCRIPTOR)
        field(PREPASSSTARTTIME_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(SATELLITEARN_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VISIBILITYENDTIME_DESCRIPTOR)
        field(VISIBILITYSTARTTIME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONTACTID_DESCRIPTOR.index -> builder.contactId = deserializeString()
                // The status arrives as a plain string and is mapped to ContactStatus by
                // fromValue.
                CONTACTSTATUS_DESCRIPTOR.index -> builder.contactStatus = ContactStatus.fromValue(deserializeString())
                // EPOCH_SECONDS reads the wire value as a number of seconds since the Unix epoch.
                // The same format is used for all six timestamp fields in this loop.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Nested structs are read by passing the same deserializer on. The nested function
                // consumes the whole ephemeris object before this loop continues.
                EPHEMERIS_DESCRIPTOR.index -> builder.ephemeris = deserializeEphemerisResponseDataDocument(deserializer)
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                GROUNDSTATION_DESCRIPTOR.index -> builder.groundStation = deserializeString()
                MAXIMUMELEVATION_DESCRIPTOR.index -> builder.maximumElevation = deserializeElevationDocument(deserializer)
                MISSIONPROFILEARN_DESCRIPTOR.index -> builder.missionProfileArn = deserializeString()
                POSTPASSENDTIME_DESCRIPTOR.index -> builder.postPassEndTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                PREPASSSTARTTIME_DESCRIPTOR.index -> builder.prePassStartTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                SATELLITEARN_DESCRIPTOR.index -> builder.satelliteArn = deserializeString()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // null values are consumed and dropped
                            val v0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            // A key repeated in the input overwrites the earlier entry, so the
                            // last occurrence wins.
                            map0[k0] = v0
                        }
                        map0
                    }
                VISIBILITYENDTIME_DESCRIPTOR.index -> builder.visibilityEndTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                VISIBILITYSTARTTIME_DESCRIPTOR.index -> builder.visibilityStartTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null index marks the end of the object and leaves the loop. Unknown keys fall
                // through to skipValue, so they do not stop reading.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields absent from the document stay null on the builder until correctErrors, which runs
    // before build.
    return builder.correctErrors().build()
}
