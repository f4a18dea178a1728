/*
 * Turns the HTTP response of an agent status update into an UpdateAgentStatusResponse or throws a
 * typed exception. On a non-success status, the error path reattaches the payload to a copy of the
 * call, reads the restJson1 error code and message, and maps three known codes to their own
 * deserializers, while any other or absent code becomes a generic GroundStationException. On
 * success, the JSON body, when present, fills only agentId on the builder, and correctErrors runs
 * before build.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.GroundStationException
import aws.sdk.kotlin.services.groundstation.model.UpdateAgentStatusResponse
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

class UpdateAgentStatusOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAgentStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAgentStatusResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // The thrower returns Nothing, so for error statuses control never reaches the builder
            // below.
            throwUpdateAgentStatusError(context, call, payload)
        }

        val builder = UpdateAgentStatusResponse.Builder()

        // A null payload skips body parsing, leaving every field unset before correctErrors and
        // build.
        if (payload != null) {
            deserializeUpdateAgentStatusOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwUpdateAgentStatusError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are reattached to a copy of the call, so the per-code deserializers below
    // receive a response that carries this body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error body itself can't be parsed, the parse failure becomes the cause, and
        // metadata is set with no error details.
        val err = GroundStationException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    if (errorDetails.code != null) {
        // Example: the code ResourceNotFoundException selects
        // ResourceNotFoundExceptionDeserializer, whereas an unmatched code falls out of this when
        // to the generic exception below, built from the parsed message.
        when (errorDetails.code) {
            "DependencyException" -> {
                val deserializer = DependencyExceptionDeserializer()
                val cause = deserializer.deserialize(context, wrappedCall, payload)
                setAseErrorMetadata(cause, wrappedResponse, errorDetails)
                throw cause
            }
            "InvalidParameterException" -> {
                val deserializer = InvalidParameterExceptionDeserializer()
                val cause = deserializer.deserialize(context, wrappedCall, payload)
                setAseErrorMetadata(cause, wrappedResponse, errorDetails)
                throw cause
            }
            "ResourceNotFoundException" -> {
                val deserializer = ResourceNotFoundExceptionDeserializer()
                val cause = deserializer.deserialize(context, wrappedCall, payload)
                setAseErrorMetadata(cause, wrappedResponse, errorDetails)
                throw cause
            }
        }
    }
    val err = GroundStationException(errorDetails.message)
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeUpdateAgentStatusOperationBody(builder: UpdateAgentStatusResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    run {
        val AGENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("agentId"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { field(AGENTID_DESCRIPTOR) }

        // Fields are read until findNextFieldIndex returns null; keys other than agentId are
        // passed over with skipValue, so extra fields in the body don't fail parsing.
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    AGENTID_DESCRIPTOR.index -> builder.agentId = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }
}
