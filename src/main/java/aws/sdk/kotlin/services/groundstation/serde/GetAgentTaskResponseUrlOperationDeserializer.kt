/*
 * Turns the HTTP reply to the agent task response URL call into either a response object or a
 * thrown exception. deserialize checks the status first: a failure goes to
 * throwGetAgentTaskResponseUrlError, which reads the restJson1 error code and throws the matching
 * exception. A success goes to deserializeGetAgentTaskResponseUrlOperationBody, which fills the
 * builder from the JSON body, and the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.GetAgentTaskResponseUrlResponse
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

class GetAgentTaskResponseUrlOperationDeserializer : HttpDeserializer.NonStreaming<GetAgentTaskResponseUrlResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAgentTaskResponseUrlResponse {
        // The error function returns Nothing, so a non-success status never reaches the builder
        // below.
        if (!call.response.status.isSuccess()) throwGetAgentTaskResponseUrlError(context, call, payload)

        val builder = GetAgentTaskResponseUrlResponse.Builder()

        // With a null payload no field is read, but correctErrors and build still run on the empty
        // builder.
        if (payload != null) {
            deserializeGetAgentTaskResponseUrlOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetAgentTaskResponseUrlError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The body has already been read into payload, so the exception deserializers get a copy of
    // the call whose response carries those same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body can't be parsed, the thrown GroundStationException keeps the parse failure
    // as its cause, and its metadata comes from the response alone, with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = GroundStationException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Map the modeled error code to its specific exception type
    when (errorDetails.code) {
        "DependencyException" -> {
            val err = DependencyExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "InvalidParameterException" -> {
            val err = InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "ResourceNotFoundException" -> {
            val err = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }

    // Any code not listed above, including a missing one, ends here as a generic service exception
    // that keeps the server's message and metadata.
    throw GroundStationException(errorDetails.message).also {
        setAseErrorMetadata(it, wrappedResponse, errorDetails)
    }
}

@OptIn(kotlin.time.ExperimentalTime::class, kotlin.ExperimentalStdlibApi::class, aws.smithy.kotlin.runtime.InternalApi::class)
internal fun deserializeGetAgentTaskResponseUrlOperationBody(builder: aws.sdk.kotlin.services.groundstation.model.GetAgentTaskResponseUrlResponse.Builder, payload: ByteArray) {
    // The field descriptors are built anew on each call; the object descriptor gives each field
    // the index that findNextFieldIndex returns.
    val deserializer = JsonDeserializer(payload)

    val AGENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("agentId"))
    val PRESIGNEDLOGURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("presignedLogUrl"))
    val TASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTID_DESCRIPTOR)

        field(PRESIGNEDLOGURL_DESCRIPTOR)

        field(TASKID_DESCRIPTOR)

    }

    // findNextFieldIndex returns null at the end of the object; keys with no descriptor are
    // skipped, so {"agentId":"a","extra":1,"taskId":"t"} sets agentId and taskId and ignores
    // extra.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AGENTID_DESCRIPTOR.index -> builder.agentId = deserializeString()

                PRESIGNEDLOGURL_DESCRIPTOR.index -> builder.presignedLogUrl = deserializeString()

                TASKID_DESCRIPTOR.index -> builder.taskId = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
