/*
 * Turns a DescribeContactRequest into an HTTP GET for the path contact/{contactId}, with the id
 * encoded as a label. Nothing else is added to the request.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.DescribeContactRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DescribeContactOperationSerializer : HttpSerializer.NonStreaming<DescribeContactRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeContactRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        // A null contactId throws IllegalArgumentException here, before any path segment is added,
        // because the id forms the second segment.
        require(input.contactId != null) { "contactId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("contact"))
            add(PercentEncoding.SmithyLabel.encode(input.contactId))
        }

        return builder
    }
}
