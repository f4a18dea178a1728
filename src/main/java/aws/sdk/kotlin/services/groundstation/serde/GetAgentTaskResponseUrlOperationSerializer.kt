/*
 * Builds the HTTP GET request for an agent task's response URL, with the agent id and then the
 * task id as label segments after a fixed first segment.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.GetAgentTaskResponseUrlRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetAgentTaskResponseUrlOperationSerializer : HttpSerializer.NonStreaming<GetAgentTaskResponseUrlRequest> {
    override fun serialize(context: ExecutionContext, input: GetAgentTaskResponseUrlRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.GET

        builder.url {
            // Both ids are checked before the path is built, so either one being null throws
            // IllegalArgumentException and no request is returned.
            require(input.agentId != null) { "agentId is bound to the URI and must not be null" }
            require(input.taskId != null) { "taskId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("agentResponseUrl"))
                // The order of the segments is the order of the labels: agentId "a" and taskId "t"
                // give /agentResponseUrl/a/t, and swapping the adds would swap them in the URL.
                add(PercentEncoding.SmithyLabel.encode(input.agentId))
                add(PercentEncoding.SmithyLabel.encode(input.taskId))
            }
        }

        return builder
    }
}
