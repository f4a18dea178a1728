/*
 * Turns a DeleteDataflowEndpointGroupRequest into an HTTP DELETE whose path is the literal segment
 * dataflowEndpointGroup followed by the request's id. No headers, query parameters or body are
 * added.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.DeleteDataflowEndpointGroupRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteDataflowEndpointGroupOperationSerializer : HttpSerializer.NonStreaming<DeleteDataflowEndpointGroupRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteDataflowEndpointGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        // A null id fails here with IllegalArgumentException, before any path segment is added,
        // because the id forms the second segment. The check also lets the compiler treat the id
        // as non-null in the encode call below.
        require(input.dataflowEndpointGroupId != null) { "dataflowEndpointGroupId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("dataflowEndpointGroup"))
            // The fixed segment uses path encoding, while the caller-supplied id uses the label
            // encoding.
            add(PercentEncoding.SmithyLabel.encode(input.dataflowEndpointGroupId))
        }

        return builder
    }
}
