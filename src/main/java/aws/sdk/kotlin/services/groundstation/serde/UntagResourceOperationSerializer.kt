/*
 * Builds the HTTP request that removes tags from a resource: a DELETE whose path is the literal
 * segment tags followed by the resource ARN encoded as a label, with each tag key sent as a
 * repeated tagKeys query parameter and no body set.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UntagResourceOperationSerializer : HttpSerializer.NonStreaming<UntagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: UntagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("tags"))
                add(PercentEncoding.SmithyLabel.encode(input.resourceArn))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // An empty key list adds no tagKeys parameter at all, while two keys such as a and
                // b yield tagKeys twice, once per value.
                if (input.tagKeys.isNotEmpty()) {
                    addAll("tagKeys", input.tagKeys)
                }
            }
        }
        return builder
    }
}
