/*
 * Builds the PUT request that reports an agent's status: the path is the literal segment agent
 * followed by agentId encoded as a label, and the JSON body carries aggregateStatus and taskId.
 * serialize calls serializeUpdateAgentStatusOperationBody for the bytes, and aggregateStatus is
 * written as a nested object by serializeAggregateStatusDocument.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.UpdateAgentStatusRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class UpdateAgentStatusOperationSerializer : HttpSerializer.NonStreaming<UpdateAgentStatusRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateAgentStatusRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("agent"))
                add(PercentEncoding.SmithyLabel.encode(input.agentId))
            }
        }
        val payload = serializeUpdateAgentStatusOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-Empty body, and setMissing keeps any Content-Type
        // value already present on the headers.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeUpdateAgentStatusOperationBody(context: ExecutionContext, input: UpdateAgentStatusRequest): ByteArray {
    val serializer = JsonSerializer()
    // The serial names are the JSON keys, and the Struct kind marks aggregateStatus as a nested
    // object rather than a scalar.
    val AGGREGATESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("aggregateStatus"))
    val TASKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("taskId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGGREGATESTATUS_DESCRIPTOR)
        field(TASKID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out of the JSON rather than written as null, so with both fields
        // null only an empty object is written.
        input.aggregateStatus?.let { field(AGGREGATESTATUS_DESCRIPTOR, it, ::serializeAggregateStatusDocument) }
        input.taskId?.let { field(TASKID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
