/*
 * Builds the HTTP request for ListConfigs: a GET to /config with no body. The two optional paging
 * inputs are sent as query parameters.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.ListConfigsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListConfigsOperationSerializer : HttpSerializer.NonStreaming<ListConfigsRequest> {
    override fun serialize(context: ExecutionContext, input: ListConfigsRequest) = HttpRequestBuilder().apply {
        method = HttpMethod.GET
        url {
            path.encoded = "/config"
            // Values are supplied decoded and are encoded with the SmithyLabel percent-encoding
            // rules.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // Each parameter is added only when non-null. For example, maxResults = 10 with no
                // nextToken gives /config?maxResults=10.
                if (input.maxResults != null) add("maxResults", input.maxResults.toString())
                if (input.nextToken != null) add("nextToken", input.nextToken)
            }
        }
    }
}
