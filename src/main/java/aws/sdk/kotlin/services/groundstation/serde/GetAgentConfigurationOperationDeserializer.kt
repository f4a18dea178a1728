package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.GetAgentConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns an HTTP response into GetAgentConfigurationResponse, or throws the modeled service error
 * for a non-success status.
 */
public class GetAgentConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<GetAgentConfigurationResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): GetAgentConfigurationResponse {
        // throwGetAgentConfigurationError returns Nothing, so body parsing below runs only for
        // success statuses.
        if (!call.response.status.isSuccess()) {
            throwGetAgentConfigurationError(context, call, payload)
        }
        val builder = GetAgentConfigurationResponse.Builder()
        // A missing body still yields a response, built with no fields set.
        if (payload != null) {
            deserializeGetAgentConfigurationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
