package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.UpdateAgentStatusRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateAgentStatusOperationSerializer : HttpSerializer.NonStreaming<UpdateAgentStatusRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateAgentStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("agent"))
                // agentId goes into the path as a single encoded label.
                add(PercentEncoding.SmithyLabel.encode(input.agentId.toString()))
            }
        }
        // The body is built after the URL, so agentId may appear in both places if the body
        // serializer writes it.
        val payload = serializeUpdateAgentStatusOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only when there is a body, and setMissing leaves any value already
        // set in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
