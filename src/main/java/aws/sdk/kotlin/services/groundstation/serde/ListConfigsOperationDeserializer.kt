package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.ListConfigsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListConfigsOperationDeserializer : HttpDeserializer.NonStreaming<ListConfigsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListConfigsResponse {
        // throwListConfigsError always throws, so a non-success status never reaches the builder.
        if (!call.response.status.isSuccess()) throwListConfigsError(context, call, payload)

        val builder = ListConfigsResponse.Builder()
        // A null payload yields a response with every field unset. correctErrors still runs before
        // build.
        if (payload != null) {
            deserializeListConfigsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
