/*
 * Turns the HTTP response of a list-dataflow-endpoint-groups call into a
 * ListDataflowEndpointGroupsResponse, or throws a typed exception. deserialize checks the status
 * first: a failing status goes to throwListDataflowEndpointGroupsError, which never returns. On
 * success, deserializeListDataflowEndpointGroupsOperationBody copies the JSON body's list and next
 * token into a builder, and the builder is then corrected and built. The error path parses the
 * error envelope, picks an exception by its code and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.DataflowEndpointListItem
import aws.sdk.kotlin.services.groundstation.model.GroundStationException
import aws.sdk.kotlin.services.groundstation.model.ListDataflowEndpointGroupsResponse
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
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListDataflowEndpointGroupsOperationDeserializer : HttpDeserializer.NonStreaming<ListDataflowEndpointGroupsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDataflowEndpointGroupsResponse {
        // The throw function's return type is Nothing, so the code below runs only for successful
        // statuses.
        if (!call.response.status.isSuccess()) {
            throwListDataflowEndpointGroupsError(context, call, payload)
        }

        val builder = ListDataflowEndpointGroupsResponse.Builder()

        // A null payload leaves every field unset, yet correctErrors and build still run on the
        // builder.
        payload?.also {
            deserializeListDataflowEndpointGroupsOperationBody(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }

}

internal fun throwListDataflowEndpointGroupsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read, so it is attached again to a copied response that the
    // per-code deserializers and the metadata step can read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope cannot be parsed, a generic GroundStationException is thrown with the
    // parse failure as its cause and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw GroundStationException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The parsed code chooses the modeled exception; for example, "ResourceNotFoundException" is
    // handed to ResourceNotFoundExceptionDeserializer. Any other code falls to a generic exception
    // carrying only the message.
    val ex = when (errorDetails.code) {
        "DependencyException" -> DependencyExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> GroundStationException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, whether modeled or generic.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListDataflowEndpointGroupsOperationBody(builder: ListDataflowEndpointGroupsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DATAFLOWENDPOINTGROUPLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("dataflowEndpointGroupList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAFLOWENDPOINTGROUPLIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object; keys not
        // in the descriptor are consumed by skipValue instead of failing the parse.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DATAFLOWENDPOINTGROUPLIST_DESCRIPTOR.index -> builder.dataflowEndpointGroupList =
                    deserializer.deserializeList(DATAFLOWENDPOINTGROUPLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<DataflowEndpointListItem>()
                        while (hasNextElement()) {
                            // Null array elements are consumed and dropped, so the list can be
                            // shorter than the JSON array; [a, null, b] yields two items.
                            if (nextHasValue()) {
                                col0.add(deserializeDataflowEndpointListItemDocument(deserializer))
                            } else {
                                deserializeNull()
                            }
                        }
                        col0
                    }
                // A repeated key overwrites the earlier value, so the last nextToken in the body
                // wins.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
