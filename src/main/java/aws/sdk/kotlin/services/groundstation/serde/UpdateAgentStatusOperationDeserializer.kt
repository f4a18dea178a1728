package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.UpdateAgentStatusResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateAgentStatusOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAgentStatusResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAgentStatusResponse {
        val response = call.response
        // A non-success status never falls through to body parsing, because the error helper
        // always throws.
        if (!response.status.isSuccess()) {
            throwUpdateAgentStatusError(context, call, payload)
        }

        val builder = UpdateAgentStatusResponse.Builder()

        // A null payload still yields a response, with agentId left unset.
        if (payload != null) {
            deserializeUpdateAgentStatusOperationBody(builder, payload)
        }

        // Called before build so that required members missing from the body do not make build
        // fail.
        builder.correctErrors()
        return builder.build()
    }
}
