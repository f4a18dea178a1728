/*
 * Builds the HTTP PUT request for updating an ephemeris, with the id in the URL path and the other
 * request fields in a JSON body. The serializer class checks the id and sets the path. It then
 * calls serializeUpdateEphemerisOperationBody and attaches the resulting bytes with a JSON content
 * type.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.UpdateEphemerisRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateEphemerisOperationSerializer : HttpSerializer.NonStreaming<UpdateEphemerisRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateEphemerisRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // The id is part of the path, so a null id throws IllegalArgumentException before any URL
        // is built.
        require(input.ephemerisId != null) { "ephemerisId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("ephemeris"))
            // The path becomes /ephemeris/{id}, and the id is encoded with label rules so that
            // reserved characters in it are percent-encoded instead of shaping the path.
            add(PercentEncoding.SmithyLabel.encode(input.ephemerisId))
        }
        val serializedPayload: ByteArray = serializeUpdateEphemerisOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedPayload)
        // setMissing keeps a Content-Type the caller already set, and no Content-Type is added
        // when the body is empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * The body never includes ephemerisId, because the id travels in the path.
 */
internal fun serializeUpdateEphemerisOperationBody(context: ExecutionContext, input: UpdateEphemerisRequest): ByteArray {
    val serializer = JsonSerializer()
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("priority"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
    }

    val objScope = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Null fields are left out rather than written as null. For example, enabled=false, name=null
    // and priority=3 give {"enabled":false,"priority":3}.
    input.enabled?.let { objScope.field(ENABLED_DESCRIPTOR, it) }
    input.name?.let { objScope.field(NAME_DESCRIPTOR, it) }
    input.priority?.let { objScope.field(PRIORITY_DESCRIPTOR, it) }

    objScope.endStruct()
    return serializer.toByteArray()
}
