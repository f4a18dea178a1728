package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.UpdateMissionProfileRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateMissionProfileOperationSerializer : HttpSerializer.NonStreaming<UpdateMissionProfileRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateMissionProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // missionProfileId fills a URI path segment, so a null value fails with
        // IllegalArgumentException before the URL is touched.
        require(input.missionProfileId != null) { "missionProfileId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.path.encode("missionprofile"))
            // Label encoding keeps the id inside one path segment after "missionprofile".
            add(PercentEncoding.smithyLabel.encode(input.missionProfileId))
        }
        val serializedPayload: ByteArray = serializeUpdateMissionProfileOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedPayload)
        // setMissing only adds the JSON Content-Type when the header is not already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
