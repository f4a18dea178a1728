/*
 * Builds the HTTP PUT request for updating a mission profile, with the profile id as the last path
 * segment and the editable settings in a JSON body. The serializer class rejects a missing id,
 * sets the path, and then takes the bytes from serializeUpdateMissionProfileOperationBody. Inside
 * that function, optional fields are written only when they have a value. The nested KMS key
 * structure is handed to serializeKmsKeyDocument.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.UpdateMissionProfileRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateMissionProfileOperationSerializer : HttpSerializer.NonStreaming<UpdateMissionProfileRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateMissionProfileRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // A null id throws IllegalArgumentException here, before the path or body is touched,
        // because the id is bound to the URI.
        require(input.missionProfileId != null) { "missionProfileId is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("missionprofile"))
            // The path becomes /missionprofile/{id}, and the id is encoded with label rules so
            // that reserved characters in it are percent-encoded rather than splitting the path.
            add(PercentEncoding.SmithyLabel.encode(input.missionProfileId))
        }
        val serializedPayload: ByteArray = serializeUpdateMissionProfileOperationBody(context, input)
        builder.body = HttpBody.fromBytes(serializedPayload)
        // The JSON content type is set only for a non-empty body, and setMissing leaves an
        // existing Content-Type value untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * missionProfileId is left out of the body because it is already carried in the path.
 */
internal fun serializeUpdateMissionProfileOperationBody(context: ExecutionContext, input: UpdateMissionProfileRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONTACTPOSTPASSDURATIONSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("contactPostPassDurationSeconds"))
    val CONTACTPREPASSDURATIONSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("contactPrePassDurationSeconds"))
    val MINIMUMVIABLECONTACTDURATIONSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("minimumViableContactDurationSeconds"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    // The key field is a structure, not a scalar, so its contents are written by a nested
    // serializer passed in at the call below.
    val STREAMSKMSKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("streamsKmsKey"))
    val STREAMSKMSROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("streamsKmsRole"))
    val TRACKINGCONFIGARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("trackingConfigArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTACTPOSTPASSDURATIONSECONDS_DESCRIPTOR)
        field(CONTACTPREPASSDURATIONSECONDS_DESCRIPTOR)
        field(MINIMUMVIABLECONTACTDURATIONSECONDS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STREAMSKMSKEY_DESCRIPTOR)
        field(STREAMSKMSROLE_DESCRIPTOR)
        field(TRACKINGCONFIGARN_DESCRIPTOR)
    }

    // serializeStruct opens and closes the JSON object around this block, so no explicit endStruct
    // call is needed.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each null property is omitted. For example, contactPrePassDurationSeconds=120 with every
        // other field null gives {"contactPrePassDurationSeconds":120}.
        input.contactPostPassDurationSeconds?.let { field(CONTACTPOSTPASSDURATIONSECONDS_DESCRIPTOR, it) }
        input.contactPrePassDurationSeconds?.let { field(CONTACTPREPASSDURATIONSECONDS_DESCRIPTOR, it) }
        input.minimumViableContactDurationSeconds?.let { field(MINIMUMVIABLECONTACTDURATIONSECONDS_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // The key object is written through serializeKmsKeyDocument rather than as a plain value.
        input.streamsKmsKey?.let { field(STREAMSKMSKEY_DESCRIPTOR, it, ::serializeKmsKeyDocument) }
        input.streamsKmsRole?.let { field(STREAMSKMSROLE_DESCRIPTOR, it) }
        input.trackingConfigArn?.let { field(TRACKINGCONFIGARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
