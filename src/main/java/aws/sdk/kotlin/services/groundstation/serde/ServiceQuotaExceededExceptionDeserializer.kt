/*
 * Builds a ServiceQuotaExceededException from an HTTP error response. The NonStreaming
 * deserializer creates the builder and, when a body is present, passes it with the raw bytes to
 * the helper. The helper parses the bytes as JSON and copies message and parameterName into that
 * same builder. Unknown keys in the body are skipped, and the builder is corrected and built
 * whether or not a body existed.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.ServiceQuotaExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ServiceQuotaExceededExceptionDeserializer : HttpDeserializer.NonStreaming<ServiceQuotaExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ServiceQuotaExceededException {
        val builder = ServiceQuotaExceededException.Builder()
        
        // With a null payload nothing is parsed, so the exception is built from an empty builder;
        // the context and call are not read here.
        payload?.let { deserializeServiceQuotaExceededExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Fills the caller's builder in place and returns nothing, so the caller must build it afterwards.
 */
internal fun deserializeServiceQuotaExceededExceptionError(builder: ServiceQuotaExceededException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val PARAMETERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("parameterName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(PARAMETERNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // For a body {"message":"m","parameterName":"p","code":1}, message and
                // parameterName are set and code is skipped.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                PARAMETERNAME_DESCRIPTOR.index -> builder.parameterName = deserializeString()
                // Reaching the end of the object is the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
