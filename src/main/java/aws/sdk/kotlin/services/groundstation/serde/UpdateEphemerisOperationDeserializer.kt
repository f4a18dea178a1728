/*
 * Turns the HTTP reply of the ephemeris update call into an UpdateEphemerisResponse or a thrown
 * exception. The public deserializer checks the status first. A failing status goes to
 * throwUpdateEphemerisError, which never returns, so the body parser runs only on success. The
 * error path reads the error code, picks a matching exception deserializer and attaches response
 * metadata before throwing. The success path reads only the ephemerisId field into a builder.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.GroundStationException
import aws.sdk.kotlin.services.groundstation.model.UpdateEphemerisResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class UpdateEphemerisOperationDeserializer : HttpDeserializer.NonStreaming<UpdateEphemerisResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateEphemerisResponse {
        val builder = UpdateEphemerisResponse.Builder()
        // Any non-success status leaves through the error helper, and its Nothing return type
        // means the lines below run only for successful replies.
        if (!call.response.status.isSuccess()) {
            throwUpdateEphemerisError(context, call, payload)
        }
        // A null payload skips parsing, which leaves ephemerisId unset in the built response.
        if (payload != null) {
            deserializeUpdateEphemerisOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwUpdateEphemerisError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt around the payload bytes, and the copied call is what each error
    // deserializer receives.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error headers or body cannot be parsed, a generic exception carrying the cause is
        // thrown with null error details instead of a code-based one.
        throw GroundStationException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Map the modeled error code to its deserializer; unknown codes become a generic service exception
    val ex = when (errorDetails.code) {
        "DependencyException" -> DependencyExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GroundStationException(errorDetails.message)
    }

    // Metadata goes on every mapped exception, including the generic fallback, before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeUpdateEphemerisOperationBody(builder: UpdateEphemerisResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val EPHEMERISID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ephemerisId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EPHEMERISID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives null at the end of the object, and keys other than ephemerisId
        // are skipped, so extra fields in a reply do not fail parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                EPHEMERISID_DESCRIPTOR.index -> builder.ephemerisId = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
