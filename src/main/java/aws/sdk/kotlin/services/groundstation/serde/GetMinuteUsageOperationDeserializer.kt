/*
 * Reads the GetMinuteUsage HTTP response. On a non-success status it throws a typed exception;
 * otherwise it fills a response builder from the JSON body. deserialize calls
 * throwGetMinuteUsageError first, and that function returns Nothing, so body parsing runs only for
 * success codes. The error path maps the restJson1 error code to a per-error deserializer, and the
 * body path copies five JSON fields into the builder by descriptor index.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.GetMinuteUsageResponse
import aws.sdk.kotlin.services.groundstation.model.GroundStationException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class GetMinuteUsageOperationDeserializer : HttpDeserializer.NonStreaming<GetMinuteUsageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetMinuteUsageResponse {
        if (!call.response.status.isSuccess()) {
            throwGetMinuteUsageError(context, call, payload)
        }
        val builder = GetMinuteUsageResponse.Builder()
        // A null payload leaves every builder field unset rather than failing.
        payload?.let { deserializeGetMinuteUsageOperationBody(builder, it) }
        // Runs after the body is read, so it sees each field the payload set.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetMinuteUsageError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the payload bytes that were already read, so each exception
    // deserializer and the metadata step read the body from it.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope itself cannot be parsed, a generic GroundStationException is thrown
    // with the parse failure as its cause and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw GroundStationException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // For example, the code "ResourceNotFoundException" goes to its own deserializer. Any unlisted
    // code, including a null one, falls back to a generic GroundStationException carrying the
    // parsed message.
    val ex = when (errorDetails.code) {
        "DependencyException" -> DependencyExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GroundStationException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, including the fallback.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetMinuteUsageOperationBody(builder: GetMinuteUsageResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are rebuilt on every call. Each field's index comes from the order in which
    // it is registered in OBJ_DESCRIPTOR below.
    val ESTIMATEDMINUTESREMAINING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("estimatedMinutesRemaining"))
    val ISRESERVEDMINUTESCUSTOMER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isReservedMinutesCustomer"))
    val TOTALRESERVEDMINUTEALLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalReservedMinuteAllocation"))
    val TOTALSCHEDULEDMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("totalScheduledMinutes"))
    val UPCOMINGMINUTESSCHEDULED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("upcomingMinutesScheduled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ESTIMATEDMINUTESREMAINING_DESCRIPTOR)
        field(ISRESERVEDMINUTESCUSTOMER_DESCRIPTOR)
        field(TOTALRESERVEDMINUTEALLOCATION_DESCRIPTOR)
        field(TOTALSCHEDULEDMINUTES_DESCRIPTOR)
        field(UPCOMINGMINUTESSCHEDULED_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop.
            // Unknown keys are skipped, and fields missing from the JSON leave their builder
            // property untouched.
            when (findNextFieldIndex()) {
                ESTIMATEDMINUTESREMAINING_DESCRIPTOR.index -> builder.estimatedMinutesRemaining = deserializeInt()
                ISRESERVEDMINUTESCUSTOMER_DESCRIPTOR.index -> builder.isReservedMinutesCustomer = deserializeBoolean()
                TOTALRESERVEDMINUTEALLOCATION_DESCRIPTOR.index -> builder.totalReservedMinuteAllocation = deserializeInt()
                TOTALSCHEDULEDMINUTES_DESCRIPTOR.index -> builder.totalScheduledMinutes = deserializeInt()
                UPCOMINGMINUTESSCHEDULED_DESCRIPTOR.index -> builder.upcomingMinutesScheduled = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
