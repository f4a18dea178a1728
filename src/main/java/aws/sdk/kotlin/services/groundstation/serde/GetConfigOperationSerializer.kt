/*
 * Builds the HTTP GET request that fetches one config: a fixed "config" segment followed by the
 * request's type and id as percent-encoded path segments, with no body or query written.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.GetConfigRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetConfigOperationSerializer : HttpSerializer.NonStreaming<GetConfigRequest> {
    override fun serialize(context: ExecutionContext, input: GetConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        // Both labels are checked before any segment is added, so a missing one fails with
        // IllegalArgumentException rather than producing a partial path.
        require(input.configType != null) { "configType is bound to the URI and must not be null" }
        require(input.configId != null) { "configId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("config"))
            // The caller-supplied values use label encoding, while the literal segment uses plain
            // path encoding; configType contributes its value string.
            add(PercentEncoding.SmithyLabel.encode(input.configType.value))
            add(PercentEncoding.SmithyLabel.encode(input.configId))
        }

        return builder
    }
}
