/*
 * Converts the HTTP response of DeleteDataflowEndpointGroup into a response object or an
 * exception. For a success status, the optional JSON body is read for dataflowEndpointGroupId. Any
 * other status goes to throwDeleteDataflowEndpointGroupError, which parses the restJson1 error
 * envelope and maps its code to a specific exception. Both helpers are internal, so other code in
 * the module can call them directly.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.DeleteDataflowEndpointGroupResponse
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

class DeleteDataflowEndpointGroupOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDataflowEndpointGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDataflowEndpointGroupResponse {
        // Because the error helper returns Nothing, execution continues past this line only for a
        // success status.
        if (!call.response.status.isSuccess()) throwDeleteDataflowEndpointGroupError(context, call, payload)
        val builder = DeleteDataflowEndpointGroupResponse.Builder()
        payload?.also {
            deserializeDeleteDataflowEndpointGroupOperationBody(builder, it)
        }
        return builder.correctErrors()
            .build()
    }
}

/**
 * For example, a code of ResourceNotFoundException yields the exception built by
 * ResourceNotFoundExceptionDeserializer. An unrecognized code yields a GroundStationException
 * carrying only the parsed message.
 */
internal fun throwDeleteDataflowEndpointGroupError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A failure to read the error envelope is reported as its own GroundStationException, with the
    // parse exception as cause and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw GroundStationException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    val ex = when (errorDetails.code) {
        "DependencyException" -> DependencyExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GroundStationException(errorDetails.message)
    }
    // Metadata is attached in one place for every branch, so specific and generic exceptions alike
    // carry the wrapped response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDeleteDataflowEndpointGroupOperationBody(builder: DeleteDataflowEndpointGroupResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DATAFLOWENDPOINTGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataflowEndpointGroupId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAFLOWENDPOINTGROUPID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Only dataflowEndpointGroupId is recognized; other keys are skipped, and an
                // absent key leaves the builder property unassigned.
                DATAFLOWENDPOINTGROUPID_DESCRIPTOR.index -> builder.dataflowEndpointGroupId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
