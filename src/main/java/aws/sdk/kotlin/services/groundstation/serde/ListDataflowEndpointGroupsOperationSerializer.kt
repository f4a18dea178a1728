/*
 * Turns a ListDataflowEndpointGroupsRequest into a GET to /dataflowEndpointGroup with no body. The
 * paging values travel as query parameters.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.ListDataflowEndpointGroupsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListDataflowEndpointGroupsOperationSerializer : HttpSerializer.NonStreaming<ListDataflowEndpointGroupsRequest> {
    override fun serialize(context: ExecutionContext, input: ListDataflowEndpointGroupsRequest) = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url {
            path.encoded = "/dataflowEndpointGroup"
            // Only non-null paging values become parameters. For example, maxResults 10 with no
            // nextToken yields the single parameter maxResults=10. Values are added in decoded
            // form under the SmithyLabel encoding.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let { add("maxResults", it.toString()) }
                input.nextToken?.let { add("nextToken", it) }
            }
        }
    }
}
