package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.TagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class TagResourceOperationSerializer : HttpSerializer.NonStreaming<TagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: TagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("tags"))
                // The ARN is encoded with the label rules, so characters such as ':' and '/' stay
                // within this single path segment instead of splitting the path.
                add(PercentEncoding.SmithyLabel.encode(input.resourceArn.toString()))
            }
        }
        val payload = serializeTagResourceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is only set when a body exists, and setMissing leaves any value a caller
        // already placed untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
