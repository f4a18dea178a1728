/*
 * Builds the HTTP request for RegisterAgent. The serializer class sets the method, path and
 * headers, and gets the JSON body bytes from serializeRegisterAgentOperationBody. That function
 * describes the two nested objects, writes each non-null member through its own document
 * serializer, and returns the finished bytes.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.RegisterAgentRequest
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

internal class RegisterAgentOperationSerializer : HttpSerializer.NonStreaming<RegisterAgentRequest> {
    override fun serialize(context: ExecutionContext, input: RegisterAgentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // RegisterAgent is sent as a POST to the fixed path /agent, with the request serialized as
        // the body.
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/agent"
        }
        // The body must be set before the Content-Type check below, because that check inspects
        // builder.body.
        val serializedBody = serializeRegisterAgentOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedBody)
        // setMissing keeps any Content-Type already on the request, and an empty body gets no
        // Content-Type.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

/**
 * Descriptors are local, so they are rebuilt on each call, and the object descriptor must list
 * every field that the struct block writes.
 */
internal fun serializeRegisterAgentOperationBody(context: ExecutionContext, input: RegisterAgentRequest): ByteArray {
    val serializer = JsonSerializer()
    val AGENTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("agentDetails"))
    val DISCOVERYDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("discoveryData"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTDETAILS_DESCRIPTOR)
        field(DISCOVERYDATA_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member writes no key, so a request with both members null still produces an empty
        // JSON object.
        input.agentDetails?.let { field(AGENTDETAILS_DESCRIPTOR, it, ::serializeAgentDetailsDocument) }
        input.discoveryData?.let { field(DISCOVERYDATA_DESCRIPTOR, it, ::serializeDiscoveryDataDocument) }
    }
    // The bytes are read only after serializeStruct returns, so the closing brace is already
    // written.
    return serializer.toByteArray()
}
