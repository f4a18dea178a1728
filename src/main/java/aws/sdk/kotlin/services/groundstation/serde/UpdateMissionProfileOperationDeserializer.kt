/*
 * Turns the HTTP reply of the mission profile update call into an UpdateMissionProfileResponse or
 * a thrown exception. Status is checked first. A failing status hands the call to
 * throwUpdateMissionProfileError, which maps the error code to a specific exception, attaches
 * metadata and always throws. A successful reply is parsed by
 * deserializeUpdateMissionProfileOperationBody, which fills only missionProfileId before the
 * builder is corrected and built.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.GroundStationException
import aws.sdk.kotlin.services.groundstation.model.UpdateMissionProfileResponse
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

public class UpdateMissionProfileOperationDeserializer : HttpDeserializer.NonStreaming<UpdateMissionProfileResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateMissionProfileResponse {
        val builder = UpdateMissionProfileResponse.Builder()
        // Because the error helper returns Nothing, everything after this branch is reached only
        // for a successful status.
        if (!call.response.status.isSuccess()) {
            throwUpdateMissionProfileError(context, call, payload)
        }
        // With no payload the builder is built with missionProfileId left unset.
        if (payload != null) {
            deserializeUpdateMissionProfileOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * This helper is internal, so other code in the package can call it too. It ends by throwing on
 * every path.
 */
internal fun throwUpdateMissionProfileError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped with the payload, and the copied call is what the code-specific
    // deserializers read from.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body or header that cannot be parsed as a restJson1 error becomes a generic exception
        // with the parse failure as its cause and no error details.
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

    // Error details are attached to whichever exception was chosen, including the fallback for
    // unknown codes.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeUpdateMissionProfileOperationBody(builder: UpdateMissionProfileResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MISSIONPROFILEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("missionProfileId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MISSIONPROFILEID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop reads keys until findNextFieldIndex returns null at the end of the object. Only
        // missionProfileId is kept, and any other key's value is skipped.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MISSIONPROFILEID_DESCRIPTOR.index -> builder.missionProfileId = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
