package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.ListContactsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListContactsOperationDeserializer : HttpDeserializer.NonStreaming<ListContactsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListContactsResponse {
        // throwListContactsError always throws, so a non-success status never reaches the builder.
        if (!call.response.status.isSuccess()) throwListContactsError(context, call, payload)

        val builder = ListContactsResponse.Builder()
        // A null payload yields a response with every field unset. correctErrors still runs before
        // build.
        if (payload != null) {
            deserializeListContactsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
