package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.ServiceQuotaExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ServiceQuotaExceededExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceQuotaExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceQuotaExceededException {
        val response = call.response
        val builder = ServiceQuotaExceededException.Builder()
        
        // With no body, parsing is skipped, but an exception is still built and returned from
        // whatever the builder holds.
        payload?.let { deserializeServiceQuotaExceededExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
