/*
 * Turns the HTTP response of the DeleteConfig call into either a DeleteConfigResponse or a thrown
 * exception. The status is checked first; a failure goes to throwDeleteConfigError, which never
 * returns, so body parsing runs only for successful responses. Error bodies are parsed for a code
 * that selects a specific exception deserializer. A success body is read as a JSON object with the
 * config ARN, ID and type.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.ConfigCapabilityType
import aws.sdk.kotlin.services.groundstation.model.DeleteConfigResponse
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

class DeleteConfigOperationDeserializer : HttpDeserializer.NonStreaming<DeleteConfigResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteConfigResponse {
        // throwDeleteConfigError has return type Nothing, so a non-success status always leaves
        // this method by exception.
        if (!call.response.status.isSuccess()) throwDeleteConfigError(context, call, payload)
        val builder = DeleteConfigResponse.Builder()
        // A null payload skips body parsing, and the response is built from a builder with no
        // fields assigned.
        payload?.also {
            deserializeDeleteConfigOperationBody(builder, it)
        }
        return builder.correctErrors()
            .build()
    }
}

private fun throwDeleteConfigError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are reattached to the response, and a copied call carries that response.
    // This way the per-code deserializers and the error metadata both see a response that holds
    // the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw GroundStationException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // A code with no branch here falls through to the generic GroundStationException built from
    // the parsed message below.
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
    val err = GroundStationException(errorDetails.message)
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

private fun deserializeDeleteConfigOperationBody(builder: DeleteConfigResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONFIGARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configArn"))
    val CONFIGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configId"))
    val CONFIGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("configType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGARN_DESCRIPTOR)
        field(CONFIGID_DESCRIPTOR)
        field(CONFIGTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONFIGARN_DESCRIPTOR.index -> builder.configArn = deserializeString()
                CONFIGID_DESCRIPTOR.index -> builder.configId = deserializeString()
                // The enum member arrives as a JSON string, so it is read with deserializeString
                // and then converted through ConfigCapabilityType.fromValue.
                CONFIGTYPE_DESCRIPTOR.index -> builder.configType = deserializeString().let { ConfigCapabilityType.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
