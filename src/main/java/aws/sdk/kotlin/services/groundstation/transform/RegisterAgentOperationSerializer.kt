package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.RegisterAgentRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RegisterAgentOperationSerializer : HttpSerialize<RegisterAgentRequest> {
    override suspend fun serialize(context: ExecutionContext, input: RegisterAgentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // RegisterAgent is sent as a POST to the fixed path /agent, with the request serialized as
        // the body.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/agent"
        }
        val serializedBody = serializeRegisterAgentOperationBody(context, input)
        builder.body = ByteArrayContent(serializedBody)
        // setMissing keeps any Content-Type already on the request, and an empty body gets no
        // Content-Type.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
