/*
 * Builds the HTTP request for tagging a resource: a POST whose path names the resource and whose
 * JSON body carries the tag map. serialize first sets the method and path from the request. It
 * then calls serializeTagResourceOperationBody for the payload bytes and adds a JSON content type
 * when a body is present.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.TagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class TagResourceOperationSerializer : HttpSerializer.NonStreaming<TagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: TagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("tags"))
                // The ARN is encoded with label rules, apart from the literal segment before it,
                // and becomes the final path segment, giving tags followed by the ARN.
                add(PercentEncoding.SmithyLabel.encode(input.resourceArn))
            }
        }
        val payload = serializeTagResourceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already on the builder, and the header is skipped
        // entirely when the body is Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeTagResourceOperationBody(context: ExecutionContext, input: TagResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        mapField(TAGS_DESCRIPTOR) {
            // Entries are written in the map's own iteration order; an empty map still yields an
            // empty tags object.
            for ((key, value) in input.tags) {
                entry(key, value)
            }
        }
    }
    return serializer.toByteArray()
}
