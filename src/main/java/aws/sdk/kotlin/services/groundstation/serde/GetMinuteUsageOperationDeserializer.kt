package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.GetMinuteUsageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetMinuteUsageOperationDeserializer : HttpDeserializer.NonStreaming<GetMinuteUsageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetMinuteUsageResponse {
        // Non-success statuses take the error path and are never parsed as a
        // GetMinuteUsageResponse.
        if (!call.response.status.isSuccess()) {
            throwGetMinuteUsageError(context, call, payload)
        }
        val builder = GetMinuteUsageResponse.Builder()
        // A null payload skips body parsing, leaving the builder unset before correctErrors runs.
        payload?.let { deserializeGetMinuteUsageOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
