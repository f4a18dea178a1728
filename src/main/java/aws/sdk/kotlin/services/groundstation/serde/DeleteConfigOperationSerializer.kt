/*
 * Builds the HTTP request for DeleteConfig. It is a DELETE whose path is the literal segment
 * config, then the request's configType value, then its configId, each percent-encoded as its own
 * segment. This method sets no body or headers.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.DeleteConfigRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteConfigOperationSerializer : HttpSerializer.NonStreaming<DeleteConfigRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
        // Both path labels must be present before the path is built; a null value fails with
        // IllegalArgumentException. These checks also let configType.value be read below without a
        // null check.
        require(input.configType != null) { "configType is bound to the URI and must not be null" }
        require(input.configId != null) { "configId is bound to the URI and must not be null" }
            path.encodedSegments {
                        add(PercentEncoding.Path.encode("config"))
                        add(PercentEncoding.SmithyLabel.encode(input.configType.value))
                        add(PercentEncoding.SmithyLabel.encode(input.configId))
            }
        }
        return builder
    }
}
