package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.GetDataflowEndpointGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetDataflowEndpointGroupOperationDeserializer : HttpDeserializer.NonStreaming<GetDataflowEndpointGroupResponse> {
    /**
     * A non-success status always throws. A success with a null payload returns a response with no
     * fields set.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDataflowEndpointGroupResponse {
        // pre-flight checks.
        if (!call.response.status.isSuccess()) {
            throwGetDataflowEndpointGroupError(context, call, payload)
        }

        val builder = GetDataflowEndpointGroupResponse.Builder()
        if (payload != null) {
            deserializeGetDataflowEndpointGroupOperationBody(builder, payload)
        }

        return builder.correctErrors().build()
    }
}
