/*
 * Turns the HTTP response of the get-dataflow-endpoint-group call into either a response object or
 * a thrown exception. deserialize checks the status first and hands failures to
 * throwGetDataflowEndpointGroupError, which reads the restJson1 error code and picks a matching
 * exception deserializer. Successful responses with a body go to
 * deserializeGetDataflowEndpointGroupOperationBody, which fills a shared builder field by field
 * from the JSON object. deserialize then finishes that builder with correctErrors and build.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.GetDataflowEndpointGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.sdk.kotlin.services.groundstation.model.EndpointDetails
import aws.sdk.kotlin.services.groundstation.model.GroundStationException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class GetDataflowEndpointGroupOperationDeserializer : HttpDeserializer.NonStreaming<GetDataflowEndpointGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDataflowEndpointGroupResponse {
        // pre-flight checks.
        if (!call.response.status.isSuccess()) {
            // The error function returns Nothing, so a non-success status never reaches the
            // builder code below.
            throwGetDataflowEndpointGroupError(context, call, payload)
        }

        val builder = GetDataflowEndpointGroupResponse.Builder()
        // A null payload leaves every field unset, but a response is still built and returned.
        if (payload != null) {
            deserializeGetDataflowEndpointGroupOperationBody(builder, payload)
        }

        return builder.correctErrors().build()
    }
}

internal fun throwGetDataflowEndpointGroupError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload has already been read, so it is wrapped back into the response and the call
    // copied, letting the exception deserializers and metadata read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, a generic service exception is thrown with the parse
    // failure as its cause and no error details attached.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = GroundStationException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, errorDetails = null)
        throw exception
    }

    // Map the modeled error code to its exception; unknown or missing codes fall back to the service exception.
    when (errorDetails.code) {
        "DependencyException" -> {
            // Each known code follows the same steps: parse the specific exception from the copied
            // call, attach the error metadata, then throw.
            val parsed = DependencyExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(parsed, wrappedResponse, errorDetails)
            throw parsed
        }
        "InvalidParameterException" -> {
            val parsed = InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(parsed, wrappedResponse, errorDetails)
            throw parsed
        }
        "ResourceNotFoundException" -> {
            val parsed = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(parsed, wrappedResponse, errorDetails)
            throw parsed
        }
        else -> {
            // An unrecognised or absent code still yields an exception, carrying the message from
            // the parsed error details.
            val exception = GroundStationException(errorDetails.message)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
    }
}

internal fun deserializeGetDataflowEndpointGroupOperationBody(
    builder: GetDataflowEndpointGroupResponse.Builder,
    payload: ByteArray,
) {
    // Descriptors are rebuilt on each call; each one gets its index from the order in which it is
    // added to OBJ_DESCRIPTOR, and the when below matches on those indexes.
    val deserializer = JsonDeserializer(payload)
    val CONTACTPOSTPASSDURATIONSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("contactPostPassDurationSeconds"))
    val CONTACTPREPASSDURATIONSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("contactPrePassDurationSeconds"))
    val DATAFLOWENDPOINTGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataflowEndpointGroupArn"))
    val DATAFLOWENDPOINTGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataflowEndpointGroupId"))
    val ENDPOINTSDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("endpointsDetails"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTPOSTPASSDURATIONSECONDS_DESCRIPTOR)
        field(CONTACTPREPASSDURATIONSECONDS_DESCRIPTOR)
        field(DATAFLOWENDPOINTGROUPARN_DESCRIPTOR)
        field(DATAFLOWENDPOINTGROUPID_DESCRIPTOR)
        field(ENDPOINTSDETAILS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may arrive in any order; findNextFieldIndex returns null at the end of the
        // object, which ends the loop, and unknown keys fall to skipValue and are ignored.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DATAFLOWENDPOINTGROUPARN_DESCRIPTOR.index -> builder.dataflowEndpointGroupArn = deserializeString()
                CONTACTPOSTPASSDURATIONSECONDS_DESCRIPTOR.index -> builder.contactPostPassDurationSeconds = deserializeInt()
                CONTACTPREPASSDURATIONSECONDS_DESCRIPTOR.index -> builder.contactPrePassDurationSeconds = deserializeInt()
                // JSON null elements are consumed and dropped, so [a, null, b] gives a two-element
                // list; each present element is parsed by the endpoint details document function.
                ENDPOINTSDETAILS_DESCRIPTOR.index -> builder.endpointsDetails =
                    deserializer.deserializeList(ENDPOINTSDETAILS_DESCRIPTOR) {
                        val col0 = mutableListOf<EndpointDetails>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeEndpointDetailsDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                DATAFLOWENDPOINTGROUPID_DESCRIPTOR.index -> builder.dataflowEndpointGroupId = deserializeString()
                // Entries whose value is JSON null are consumed and left out of the map. A
                // repeated key overwrites the earlier one, so {"a":"1","a":"2"} yields a=2.
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            if (nextHasValue()) {
                                val v0 = deserializeString()
                                map0[k0] = v0
                            } else {
                                deserializeNull()
                            }
                        }
                        map0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
