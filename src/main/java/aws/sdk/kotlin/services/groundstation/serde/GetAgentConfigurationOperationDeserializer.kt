/*
 * Turns an HTTP response for the GetAgentConfiguration operation into either a
 * GetAgentConfigurationResponse or a thrown exception. The deserialize method checks the status
 * first. On failure it hands off to throwGetAgentConfigurationError, which parses the restJson1
 * error details and picks an exception deserializer by error code. On success the JSON body, when
 * present, is read field by field into the response builder, which is then finished with
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.GetAgentConfigurationResponse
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

public class GetAgentConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<GetAgentConfigurationResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): GetAgentConfigurationResponse {
        // A non-success status never reaches the builder, because the error function returns
        // Nothing and therefore always throws.
        if (!call.response.status.isSuccess()) {
            throwGetAgentConfigurationError(context, call, payload)
        }
        val builder = GetAgentConfigurationResponse.Builder()
        // A null payload leaves agentId and taskingDocument unassigned on the builder.
        if (payload != null) {
            deserializeGetAgentConfigurationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

// Maps the error code of a failed response to its modeled exception and throws it.
internal fun throwGetAgentConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is wrapped with the payload bytes already in hand, and the call is copied
    // around it. The exception deserializers and the metadata setter receive this wrapped call and
    // response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error headers or body cannot be parsed, a generic GroundStationException is thrown
    // with the parse failure as its cause. Its metadata is set from the response alone, since no
    // error details exist.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = GroundStationException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    val errorCode = errorDetails.code
    when {
        errorCode != null -> {
            // Only these three codes have modeled exceptions. For example,
            // "ResourceNotFoundException" selects ResourceNotFoundExceptionDeserializer, while any
            // other code gives null and falls through.
            val errorDeserializer = when (errorCode) {
                "DependencyException" -> DependencyExceptionDeserializer()
                "InvalidParameterException" -> InvalidParameterExceptionDeserializer()
                "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
                else -> null
            }
            if (errorDeserializer != null) {
                val ex = errorDeserializer.deserialize(context, wrappedCall, payload)
                setAseErrorMetadata(ex, wrappedResponse, errorDetails)
                throw ex
            }
        }
    }
    // This point is reached when the code is null or unrecognized, and a generic
    // GroundStationException built from the parsed message is thrown instead.
    val ex = GroundStationException(errorDetails.message)
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetAgentConfigurationOperationBody(builder: GetAgentConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val agentIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("agentId"))
    val taskingDocumentDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskingDocument"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(agentIdDescriptor)
        field(taskingDocumentDescriptor)
    }
    // Only agentId and taskingDocument are read, both as strings. Unknown members are skipped, and
    // a null from findNextFieldIndex ends the object.
    deserializer.deserializeStruct(objDescriptor) {
        while (true) {
            when (findNextFieldIndex()) {
                agentIdDescriptor.index -> builder.agentId = deserializeString()
                taskingDocumentDescriptor.index -> builder.taskingDocument = deserializeString()

                null -> break
                else -> skipValue()
            }
        }
    }
}
