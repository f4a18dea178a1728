package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.GetAgentTaskResponseUrlResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetAgentTaskResponseUrlOperationDeserializer : HttpDeserializer.NonStreaming<GetAgentTaskResponseUrlResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAgentTaskResponseUrlResponse {
        // The error helper returns Nothing, so a non-success status never reaches the builder.
        if (!call.response.status.isSuccess()) throwGetAgentTaskResponseUrlError(context, call, payload)

        val builder = GetAgentTaskResponseUrlResponse.Builder()

        // With no body, every field stays unset, but correctErrors still runs before build.
        if (payload != null) {
            deserializeGetAgentTaskResponseUrlOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
