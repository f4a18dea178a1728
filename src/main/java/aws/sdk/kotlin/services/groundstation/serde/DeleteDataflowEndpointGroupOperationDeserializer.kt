package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.DeleteDataflowEndpointGroupResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteDataflowEndpointGroupOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDataflowEndpointGroupResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteDataflowEndpointGroupResponse {
        // Failure statuses throw before a builder is created. The error helper returns Nothing.
        if (!call.response.status.isSuccess()) throwDeleteDataflowEndpointGroupError(context, call, payload)
        val builder = DeleteDataflowEndpointGroupResponse.Builder()
        // The body is parsed only when it is present. A null payload yields a response with all
        // members unset.
        payload?.also {
            deserializeDeleteDataflowEndpointGroupOperationBody(builder, it)
        }
        return builder.correctErrors()
            .build()
    }
}
