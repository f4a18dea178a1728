/*
 * Builds the HTTP GET request that asks for one agent's configuration, with the agent id as the
 * middle segment of the URL path between two fixed segments.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.GetAgentConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetAgentConfigurationOperationSerializer : HttpSerializer.NonStreaming<GetAgentConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: GetAgentConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.GET

        builder.url {
            // Runs before any path segment is added, so a null agentId throws
            // IllegalArgumentException and no request builder is returned.
            require(input.agentId != null) { "agentId is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("agent"))
                // The id gets label encoding, while the fixed segments use plain path encoding;
                // for agentId "a1" the path becomes /agent/a1/configuration.
                add(PercentEncoding.SmithyLabel.encode(input.agentId))
                add(PercentEncoding.Path.encode("configuration"))
            }
        }

        return builder
    }
}
