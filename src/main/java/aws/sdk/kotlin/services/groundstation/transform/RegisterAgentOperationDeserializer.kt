package aws.sdk.kotlin.services.groundstation.transform

import aws.sdk.kotlin.services.groundstation.model.RegisterAgentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RegisterAgentOperationDeserializer : HttpDeserialize<RegisterAgentResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): RegisterAgentResponse {
        // Non-success statuses throw here, because throwRegisterAgentError returns Nothing, so the
        // body is never parsed as a success response.
        if (!call.response.status.isSuccess()) throwRegisterAgentError(context, call)

        val builder = RegisterAgentResponse.Builder()
        // A null body skips parsing, so the response builds with agentId unset.
        call.response.body.readAll()?.let { deserializeRegisterAgentOperationBody(builder, it) }
        return builder.build()
    }
}
