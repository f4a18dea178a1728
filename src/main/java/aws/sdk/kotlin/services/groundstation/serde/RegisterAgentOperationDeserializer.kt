package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.RegisterAgentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RegisterAgentOperationDeserializer : HttpDeserializer.NonStreaming<RegisterAgentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RegisterAgentResponse {
        // Non-success statuses throw here, because throwRegisterAgentError returns Nothing, so the
        // body is never parsed as a success response.
        if (!call.response.status.isSuccess()) throwRegisterAgentError(context, call, payload)

        val builder = RegisterAgentResponse.Builder()
        // A null body skips parsing, so the response builds with agentId unset.
        payload?.let { deserializeRegisterAgentOperationBody(builder, it) }
        return builder.build()
    }
}
