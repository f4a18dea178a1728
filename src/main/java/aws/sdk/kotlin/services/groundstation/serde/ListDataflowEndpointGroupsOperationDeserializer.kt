package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.ListDataflowEndpointGroupsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListDataflowEndpointGroupsOperationDeserializer : HttpDeserializer.NonStreaming<ListDataflowEndpointGroupsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDataflowEndpointGroupsResponse {
        // A non-success status never reaches the builder, because the error path always throws.
        if (!call.response.status.isSuccess()) {
            throwListDataflowEndpointGroupsError(context, call, payload)
        }

        val builder = ListDataflowEndpointGroupsResponse.Builder()

        // A null payload produces a response with every field unset.
        payload?.also {
            deserializeListDataflowEndpointGroupsOperationBody(builder, it)
        }
        // This runs before build, so build sees the corrected builder.
        builder.correctErrors()
        return builder.build()
    }

}
