// Stand-in for the runtime library that the generated code imports; it holds only the members this project calls.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

object RestJsonErrorDeserializer {
    fun deserialize(headers: Headers, payload: ByteArray?): AwsErrorDetails {
        val headerCode = headers["X-Amzn-ErrorType"]
        if (payload == null || payload.isEmpty()) return AwsErrorDetails(headerCode?.let(::bare), null)
        val names = listOf("code", "__type", "message", "Message")
        val fields = names.map { SdkFieldDescriptor(SerialKind.String, JsonSerialName(it)) }
        val descriptor = SdkObjectDescriptor.build { fields.forEach { field(it) } }
        val values = arrayOfNulls<String>(names.size)
        JsonDeserializer(payload).deserializeStruct(descriptor) {
            while (true) {
                val i = findNextFieldIndex() ?: break
                if (i in values.indices) values[i] = deserializeString() else skipValue()
            }
        }
        val code = headerCode ?: values[0] ?: values[1]
        return AwsErrorDetails(code?.let(::bare), values[2] ?: values[3])
    }

    // "ns#FooError:http://x" -> "FooError"
    private fun bare(code: String): String = code.substringBefore(':').substringAfterLast('#')
}
