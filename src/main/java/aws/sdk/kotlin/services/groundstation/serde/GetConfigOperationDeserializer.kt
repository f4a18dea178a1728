package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.GetConfigResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetConfigOperationDeserializer : HttpDeserializer.NonStreaming<GetConfigResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetConfigResponse {
        // On a non-success status the error helper always throws, so the body below is never
        // parsed as a result.
        if (!call.response.status.isSuccess()) throwGetConfigError(context, call, payload)

        val builder = GetConfigResponse.Builder()

        // An absent body leaves the builder empty before correctErrors and build.
        if (payload != null) {
            deserializeGetConfigOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
