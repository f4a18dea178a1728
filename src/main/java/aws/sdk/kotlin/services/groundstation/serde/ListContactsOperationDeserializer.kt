/*
 * Turns a ListContacts HTTP response into a ListContactsResponse, or into a thrown exception. The
 * flow matches ListConfigs: an unsuccessful status goes to a thrower that maps the restJson1 error
 * code to a modeled exception. Otherwise the JSON body fills a builder, which is corrected and
 * built. Here the contactList array is read inline, and each entry is delegated to
 * deserializeContactDataDocument.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.ContactData
import aws.sdk.kotlin.services.groundstation.model.GroundStationException
import aws.sdk.kotlin.services.groundstation.model.ListContactsResponse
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

class ListContactsOperationDeserializer : HttpDeserializer.NonStreaming<ListContactsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListContactsResponse {
        // throwListContactsError returns Nothing, so parsing below happens only for successful
        // responses.
        if (!call.response.status.isSuccess()) throwListContactsError(context, call, payload)

        val builder = ListContactsResponse.Builder()
        // With no payload, contactList and nextToken stay unset on the builder.
        if (payload != null) {
            deserializeListContactsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Always throws. The metadata is set inside also before throw, so the exception carries it when it
 * propagates.
 */
internal fun throwListContactsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A malformed error body becomes a generic exception that wraps the parse failure, with no
        // error details in its metadata.
        throw GroundStationException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Only these three exact codes get modeled exceptions. No branch returns, so unmatched codes
    // reach the generic throw below.
    when (errorDetails.code) {
        "DependencyException" -> throw DependencyExceptionDeserializer().deserialize(context, wrappedCall, payload)
            .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "InvalidParameterException" -> throw InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
            .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
        "ResourceNotFoundException" -> throw ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
    }

    throw GroundStationException(errorDetails.message)
        .also { setAseErrorMetadata(it, wrappedResponse, errorDetails) }
}

internal fun deserializeListContactsOperationBody(builder: ListContactsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // These descriptors are created on each call rather than shared at file level.
    // findNextFieldIndex results are matched against their indices below.
    val CONTACTLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("contactList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTLIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONTACTLIST_DESCRIPTOR.index -> builder.contactList =
                    deserializer.deserializeList(CONTACTLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<ContactData>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeContactDataDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        // An empty JSON array yields an empty list, not null, because col0 is
                        // created before any element is checked.
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A null field index means the object is exhausted. Unregistered field names are
                // skipped by the else branch.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
