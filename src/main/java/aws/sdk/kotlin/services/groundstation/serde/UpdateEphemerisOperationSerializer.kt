package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.UpdateEphemerisRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateEphemerisOperationSerializer : HttpSerializer.NonStreaming<UpdateEphemerisRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateEphemerisRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // ephemerisId fills a URI path segment, so a null value fails with
        // IllegalArgumentException before any path is built.
        require(input.ephemerisId != null) { "ephemerisId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("ephemeris"))
            // Label encoding keeps the id inside a single path segment after "ephemeris".
            add(PercentEncoding.SmithyLabel.encode(input.ephemerisId))
        }
        val serializedPayload: ByteArray = serializeUpdateEphemerisOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedPayload)
        // setMissing leaves any Content-Type that was already set untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
