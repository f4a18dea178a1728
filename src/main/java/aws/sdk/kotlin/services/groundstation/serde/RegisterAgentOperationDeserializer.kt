/*
 * Turns the HTTP response of the RegisterAgent operation into a RegisterAgentResponse or a thrown
 * GroundStationException. The deserialize method checks the status first. On failure it hands off
 * to throwRegisterAgentError, which reads the restJson1 error code and dispatches to a per-code
 * exception deserializer. On success it fills a builder from the JSON body through
 * deserializeRegisterAgentOperationBody.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.GroundStationException
import aws.sdk.kotlin.services.groundstation.model.RegisterAgentResponse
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

internal class RegisterAgentOperationDeserializer : HttpDeserializer.NonStreaming<RegisterAgentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegisterAgentResponse {
        // throwRegisterAgentError returns Nothing, so the builder code below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwRegisterAgentError(context, call, payload)

        val builder = RegisterAgentResponse.Builder()
        // A null payload yields a response with agentId unset rather than an error.
        payload?.let { deserializeRegisterAgentOperationBody(builder, it) }
        return builder.build()
    }
}

/**
 * Wraps the payload the caller has read into a copied call, so the per-code deserializers can
 * read the payload again.
 */
internal fun throwRegisterAgentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error cannot be parsed, the parse failure becomes the cause of a generic
    // GroundStationException, which still gets the response metadata before it is thrown.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = GroundStationException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedResponse, null)
        throw e
    }

    // Any code not listed here, including a missing one, falls back to a generic exception
    // carrying only the parsed message.
    val e: GroundStationException = when (errorDetails.code) {
        "DependencyException" -> DependencyExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GroundStationException(errorDetails.message)
    }
    // Metadata is attached after the when, so both the per-code exceptions and the fallback
    // exception get it.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeRegisterAgentOperationBody(builder: RegisterAgentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val agentIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("agentId"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(agentIdDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        while (true) {
            // The loop reads fields until findNextFieldIndex returns null at the end of the
            // object. Keys other than agentId are skipped, so extra members in the body do not
            // stop parsing.
            when (findNextFieldIndex()) {
                agentIdDescriptor.index -> builder.agentId = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}
