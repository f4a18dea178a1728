/*
 * Turns a GetMinuteUsageRequest into an HTTP POST to /minute-usage. The request body is a JSON
 * object holding the optional month and year. The operation serializer sets the method, path and
 * headers, and it gets the body bytes from serializeGetMinuteUsageOperationBody.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.GetMinuteUsageRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class GetMinuteUsageOperationSerializer : HttpSerializer.NonStreaming<GetMinuteUsageRequest> {
    override fun serialize(context: ExecutionContext, input: GetMinuteUsageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/minute-usage"
        }
        // The body is always built from the serialized bytes, even when neither month nor year is
        // set on the request.
        builder.body = HttpBody.fromBytes(serializeGetMinuteUsageOperationBody(context, input))
        // setMissing leaves any Content-Type already present on the builder in place and adds the
        // JSON type only when none exists.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeGetMinuteUsageOperationBody(context: ExecutionContext, input: GetMinuteUsageRequest): ByteArray {
    val serializer = JsonSerializer()
    val MONTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("month"))
    val YEAR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("year"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MONTH_DESCRIPTOR)
        field(YEAR_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null month or year is left out of the object rather than written as null. For example,
        // month 3 with no year produces a body with only the "month" key.
        input.month?.let { field(MONTH_DESCRIPTOR, it) }
        input.year?.let { field(YEAR_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
