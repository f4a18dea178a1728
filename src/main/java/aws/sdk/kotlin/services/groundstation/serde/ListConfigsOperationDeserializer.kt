/*
 * Turns a ListConfigs HTTP response into a ListConfigsResponse, or into a thrown exception. An
 * unsuccessful status goes to throwListConfigsError, which never returns. In that function the
 * error code picks a modeled exception deserializer, or a generic GroundStationException is used.
 * A successful body is read field by field into the builder. Entries of the configList array are
 * delegated to deserializeConfigListItemDocument on the same JSON deserializer.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.ConfigListItem
import aws.sdk.kotlin.services.groundstation.model.GroundStationException
import aws.sdk.kotlin.services.groundstation.model.ListConfigsResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListConfigsOperationDeserializer : HttpDeserializer.NonStreaming<ListConfigsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListConfigsResponse {
        // throwListConfigsError returns Nothing, so the builder code below runs only for
        // successful responses.
        if (!call.response.status.isSuccess()) throwListConfigsError(context, call, payload)

        val builder = ListConfigsResponse.Builder()
        // A null payload skips parsing and leaves configList and nextToken unset on the builder.
        if (payload != null) {
            deserializeListConfigsOperationBody(builder, payload)
        }
        // correctErrors runs on the builder before build(), whether or not a body was parsed.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeListConfigsOperationBody(builder: ListConfigsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGLIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields null once the object has no more fields, which ends the loop.
        // Field names not registered in OBJ_DESCRIPTOR fall to skipValue, so extra response fields
        // are passed over rather than failing the parse.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONFIGLIST_DESCRIPTOR.index -> builder.configList = deserializeConfigList(deserializer)
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

private val CONFIGLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("configList"))

private val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))

/**
 * Elements are added in JSON order. Each element is parsed with the same deserializer, so each
 * element read must consume exactly one array entry before hasNextElement is checked again. For
 * example, [a, null, b] yields a two-item list.
 */
private fun deserializeConfigList(deserializer: Deserializer): List<ConfigListItem> {
    val buffer0 = mutableListOf<ConfigListItem>()
    deserializer.deserializeList(CONFIGLIST_DESCRIPTOR) {
        while (hasNextElement()) {
            // null elements are consumed but not added
            if (nextHasValue()) {
                val el0 = deserializeConfigListItemDocument(deserializer)
                buffer0.add(el0)
            } else {
                deserializeNull()
            }
        }
    }
    return buffer0
}

/**
 * Always throws. The headers and payload are parsed as a restJson1 error, and the resulting code
 * selects which exception is built. Every path attaches error metadata from the wrapped response
 * before throwing.
 */
internal fun throwListConfigsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The specific deserializers receive wrappedCall, whose response carries the payload that was
    // already read into the ByteArray.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error itself cannot be parsed, the parse failure is kept as the cause, and
        // metadata is attached with no error details.
        val e = GroundStationException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    when {
        // Codes are matched by exact string equality. Any other code falls through to the generic
        // exception below.
        errorDetails.code == "DependencyException" -> {
            val err = DependencyExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        errorDetails.code == "InvalidParameterException" -> {
            val err = InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        errorDetails.code == "ResourceNotFoundException" -> {
            val err = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }
    // Fallback for unmodeled codes. It carries only the parsed message plus the response metadata.
    val err = GroundStationException(errorDetails.message)
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}
