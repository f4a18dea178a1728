package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.GetAgentConfigurationResponse
import aws.sdk.kotlin.services.groundstation.model.GroundStationException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Turns an HTTP response into GetAgentConfigurationResponse, or throws the modeled service error
 * for a non-success status.
 */
public class GetAgentConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<GetAgentConfigurationResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): GetAgentConfigurationResponse {
        // throwGetAgentConfigurationError returns Nothing, so body parsing below runs only for
        // success statuses.
        if (!call.response.status.isSuccess()) {
            throwGetAgentConfigurationError(context, call, payload)
        }
        val builder = GetAgentConfigurationResponse.Builder()
        // A missing body still yields a response, built with no fields set.
        if (payload != null) {
            deserializeGetAgentConfigurationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwGetAgentConfigurationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The payload has already been read, so it is reattached to the response for the error
    // deserializers and metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = GroundStationException("Failed to parse response as 'restJson1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    val errorCode = errorDetails.code

    // Only the three listed codes map to typed exceptions. Any other code, including null, becomes
    // a generic GroundStationException with the parsed message.
    val err = when (errorCode) {
        "DependencyException" -> DependencyExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> GroundStationException(errorDetails.message)
    }
    // Metadata is attached to every error, typed or generic, before it is thrown.
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

private fun deserializeGetAgentConfigurationOperationBody(builder: GetAgentConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer: Deserializer = JsonDeserializer(payload)
    val AGENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("agentId"))
    val TASKINGDOCUMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskingDocument"))
    deserializer.deserializeStruct(SdkObjectDescriptor.build {
        field(AGENTID_DESCRIPTOR)
        field(TASKINGDOCUMENT_DESCRIPTOR)
    }) {
        loop@while(true) {
            // Unknown keys are skipped, and the null index marks the end of the object.
            when (findNextFieldIndex()) {
                AGENTID_DESCRIPTOR.index -> builder.agentId = deserializeString()
                TASKINGDOCUMENT_DESCRIPTOR.index -> builder.taskingDocument = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
