/*
 * Turns the HTTP response of a DescribeContact call into either a DescribeContactResponse or a
 * thrown exception. The deserializer class checks the status first. On failure,
 * throwDescribeContactError reads the restJson1 error code and picks a matching exception
 * deserializer, or falls back to a generic GroundStationException. On success,
 * deserializeDescribeContactOperationBody walks the JSON object key by key into a builder, and the
 * class then calls correctErrors and build. Nested structs and list elements are handed to other
 * document deserializers that read from the same JsonDeserializer.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.ContactStatus
import aws.sdk.kotlin.services.groundstation.model.DataflowDetail
import aws.sdk.kotlin.services.groundstation.model.DescribeContactResponse
import aws.sdk.kotlin.services.groundstation.model.GroundStationException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class DescribeContactOperationDeserializer : HttpDeserializer.NonStreaming<DescribeContactResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeContactResponse {
        // throwDescribeContactError returns Nothing, so any non-success status leaves through an
        // exception and no builder is ever created.
        if (!call.response.status.isSuccess()) throwDescribeContactError(context, call, payload)
        val builder = DescribeContactResponse.Builder()
        // A null payload skips body parsing entirely, so no builder field is set; correctErrors
        // and build still run on that empty builder.
        payload?.also {
            deserializeDescribeContactOperationBody(builder, it)
        }
        return builder.correctErrors()
            .build()
    }
}

internal fun throwDescribeContactError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read body is attached to the response and the call is copied, so the typed error
    // deserializers receive a call whose response still carries the payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // Code and message are taken from the headers and payload of the original response, not
        // the wrapped one.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the body cannot be read as a restJson1 error, the parse failure becomes the cause
        // and metadata is attached with null error details.
        val e = GroundStationException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Codes are matched as exact strings; for example "ResourceNotFoundException" selects its own
    // deserializer, while any code not listed falls through to the generic exception below.
    when (errorDetails.code) {
        "DependencyException" -> {
            // Each branch builds the typed exception first, then attaches the wrapped response and
            // parsed error details before throwing.
            val e = DependencyExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "InvalidParameterException" -> {
            val e = InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "ResourceNotFoundException" -> {
            val e = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
    }
    // Only codes that matched no branch reach this point, and they carry the parsed message.
    val genericEx = GroundStationException(errorDetails.message)
    setAseErrorMetadata(genericEx, wrappedResponse, errorDetails)
    throw genericEx
}

internal fun deserializeDescribeContactOperationBody(builder: DescribeContactResponse.Builder, payload: ByteArray) {
        // This single deserializer is also passed to the nested document functions, so they
        // continue reading from the current position in the same stream.
        val deserializer = JsonDeserializer(payload)

        // Each JsonSerialName must equal the wire key exactly; a key with no descriptor is treated
        // as unknown.
        val CONTACT_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("contactId"))

        val CONTACT_STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("contactStatus"))

        val DATAFLOW_LIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dataflowList"))

        val END_TIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))

        val EPHEMERIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ephemeris"))

        val ERROR_MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorMessage"))

        val GROUND_STATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("groundStation"))

        val MAXIMUM_ELEVATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("maximumElevation"))

        val MISSION_PROFILE_ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("missionProfileArn"))

        val POST_PASS_END_TIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("postPassEndTime"))

        val PRE_PASS_START_TIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("prePassStartTime"))

        val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("region"))

        val SATELLITE_ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("satelliteArn"))

        val START_TIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))

        val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))

        val TRACKING_OVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("trackingOverrides"))

        val VISIBILITY_END_TIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("visibilityEndTime"))

        val VISIBILITY_START_TIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("visibilityStartTime"))

        // The position of each field() call gives the index that findNextFieldIndex reports, so a
        // descriptor left out of this list would never match a branch below.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CONTACT_ID_DESCRIPTOR)
            field(CONTACT_STATUS_DESCRIPTOR)
            field(DATAFLOW_LIST_DESCRIPTOR)
            field(END_TIME_DESCRIPTOR)
            field(EPHEMERIS_DESCRIPTOR)
            field(ERROR_MESSAGE_DESCRIPTOR)
            field(GROUND_STATION_DESCRIPTOR)
            field(MAXIMUM_ELEVATION_DESCRIPTOR)
            field(MISSION_PROFILE_ARN_DESCRIPTOR)
            field(POST_PASS_END_TIME_DESCRIPTOR)
            field(PRE_PASS_START_TIME_DESCRIPTOR)
            field(REGION_DESCRIPTOR)
            field(SATELLITE_ARN_DESCRIPTOR)
            field(START_TIME_DESCRIPTOR)
            field(TAGS_DESCRIPTOR)
            field(TRACKING_OVERRIDES_DESCRIPTOR)
            field(VISIBILITY_END_TIME_DESCRIPTOR)
            field(VISIBILITY_START_TIME_DESCRIPTOR)
        }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while(true) {
                // Returns the index of the next known key, null at the end of the object, or some
                // other value for an unrecognized key, which the else branch skips so extra fields
                // do not stop parsing.
                when (findNextFieldIndex()) {
                    CONTACT_ID_DESCRIPTOR.index -> builder.contactId = deserializeString()

                    // The wire string is converted through ContactStatus.fromValue instead of
                    // being stored raw.
                    CONTACT_STATUS_DESCRIPTOR.index -> builder.contactStatus = ContactStatus.fromValue(deserializeString())

                    // Elements are read in order, and JSON null elements are consumed and dropped,
                    // so [a, null, b] yields a two-item list.
                    DATAFLOW_LIST_DESCRIPTOR.index -> builder.dataflowList = deserializer.deserializeList(DATAFLOW_LIST_DESCRIPTOR) {
                    val col0 = mutableListOf<DataflowDetail>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeDataflowDetailDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }

                    // Timestamps are read as epoch seconds; for example 1700000000 becomes the
                    // instant 1700000000 seconds after the Unix epoch. The same format is used for
                    // every time field here.
                    END_TIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)

                    // The nested object is parsed by its own function, which consumes the whole
                    // struct before control returns to this loop.
                    EPHEMERIS_DESCRIPTOR.index -> builder.ephemeris = deserializeEphemerisResponseDataDocument(deserializer)

                    ERROR_MESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()

                    GROUND_STATION_DESCRIPTOR.index -> builder.groundStation = deserializeString()

                    // Elevation is a nested struct, delegated the same way as ephemeris.
                    MAXIMUM_ELEVATION_DESCRIPTOR.index -> builder.maximumElevation = deserializeElevationDocument(deserializer)

                    MISSION_PROFILE_ARN_DESCRIPTOR.index -> builder.missionProfileArn = deserializeString()

                    POST_PASS_END_TIME_DESCRIPTOR.index -> builder.postPassEndTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)

                    PRE_PASS_START_TIME_DESCRIPTOR.index -> builder.prePassStartTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)

                    REGION_DESCRIPTOR.index -> builder.region = deserializeString()

                    SATELLITE_ARN_DESCRIPTOR.index -> builder.satelliteArn = deserializeString()

                    START_TIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)

                    // For each entry the key is read first. A null value is consumed and the key
                    // is left out, so {"a":"x","b":null} yields only a to x. A repeated key
                    // overwrites the earlier value.
                    TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val col0 = mutableMapOf<kotlin.String, kotlin.String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0[key0] = el0
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }

                    // Delegated struct parsing, sharing the same deserializer position.
                    TRACKING_OVERRIDES_DESCRIPTOR.index -> builder.trackingOverrides = deserializeTrackingOverridesDocument(deserializer)

                    VISIBILITY_END_TIME_DESCRIPTOR.index -> builder.visibilityEndTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)

                    VISIBILITY_START_TIME_DESCRIPTOR.index -> builder.visibilityStartTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)

                    // The end of the object exits the labeled loop. Any unrecognized key has its
                    // whole value skipped so the next findNextFieldIndex starts at a key.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
}
