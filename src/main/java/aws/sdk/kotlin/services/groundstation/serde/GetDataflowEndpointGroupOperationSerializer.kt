/*
 * Turns a GetDataflowEndpointGroupRequest into an HTTP GET request whose path is a fixed literal
 * segment followed by the request's group id, with no body or query parameters set.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.GetDataflowEndpointGroupRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class GetDataflowEndpointGroupOperationSerializer :
    HttpSerializer.NonStreaming<GetDataflowEndpointGroupRequest> {
    override fun serialize(context: ExecutionContext, input: GetDataflowEndpointGroupRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // The id is part of the path, so a null id fails fast with IllegalArgumentException
            // before any path segment is added.
            require(input.dataflowEndpointGroupId != null) { "dataflowEndpointGroupId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("dataflowEndpointGroup"))
                // The id goes through label encoding rather than plain path encoding. Because
                // require's contract smart-casts it to non-null, it can be passed without a null
                // assertion.
                add(PercentEncoding.SmithyLabel.encode(input.dataflowEndpointGroupId))
            }
        }
        return builder
    }
}
