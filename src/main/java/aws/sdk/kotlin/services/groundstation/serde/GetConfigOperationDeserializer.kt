/*
 * Turns the reply to a get-config call into a GetConfigResponse or a thrown exception. A
 * non-success status goes to throwGetConfigError, which maps three error codes to their own
 * exception types and sends everything else to a generic GroundStationException. A successful body
 * is read field by field: strings are set directly, the nested configData struct is handed to its
 * own document reader, configType goes through the enum's fromValue, and tags is built as a string
 * map. After that the builder is corrected and built.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.ConfigCapabilityType
import aws.sdk.kotlin.services.groundstation.model.GetConfigResponse
import aws.sdk.kotlin.services.groundstation.model.GroundStationException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class GetConfigOperationDeserializer : HttpDeserializer.NonStreaming<GetConfigResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetConfigResponse {
        // throwGetConfigError returns Nothing, so this branch always leaves by throwing.
        if (!call.response.status.isSuccess()) throwGetConfigError(context, call, payload)

        val builder = GetConfigResponse.Builder()

        // An absent body leaves every field unset, yet the builder is still corrected and built.
        if (payload != null) {
            deserializeGetConfigOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Uses the same code-to-exception mapping as the other operation error handlers; each thrown
 * exception gets metadata from the response copy that carries the payload.
 */
internal fun throwGetConfigError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that isn't valid restJson1 error content becomes a GroundStationException that keeps
    // the parse error as its cause, and its metadata is set without error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val cause = GroundStationException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(cause, wrappedCall.response, null)
        throw cause
    }
    when (errorDetails.code) {
        "DependencyException" -> {
            val cause = DependencyExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(cause, wrappedResponse, errorDetails)
            throw cause
        }
        "InvalidParameterException" -> {
            val cause = InvalidParameterExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(cause, wrappedResponse, errorDetails)
            throw cause
        }
        "ResourceNotFoundException" -> {
            val cause = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(cause, wrappedResponse, errorDetails)
            throw cause
        }
    }

    // This is reached only when the code matches none of the three branches, which all throw.
    val genericCause = GroundStationException(errorDetails.message)
    setAseErrorMetadata(genericCause, wrappedResponse, errorDetails)
    throw genericCause
}

/**
 * Private, unlike the body reader in the task URL deserializer, so only this file calls it.
 */
private fun deserializeGetConfigOperationBody(builder: GetConfigResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONFIGARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configArn"))
    val CONFIGDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configData"))
    val CONFIGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configId"))
    val CONFIGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("configType"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGARN_DESCRIPTOR)
        field(CONFIGDATA_DESCRIPTOR)
        field(CONFIGID_DESCRIPTOR)
        field(CONFIGTYPE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONFIGARN_DESCRIPTOR.index -> builder.configArn = deserializeString()
                // The nested struct is read by deserializeConfigTypeDataDocument, which is passed
                // the same deserializer so that it goes on from the current position in the
                // stream.
                CONFIGDATA_DESCRIPTOR.index -> builder.configData = deserializeConfigTypeDataDocument(deserializer)
                CONFIGID_DESCRIPTOR.index -> builder.configId = deserializeString()
                // The wire value is read as a plain string and only then turned into a
                // ConfigCapabilityType.
                CONFIGTYPE_DESCRIPTOR.index -> builder.configType = deserializeString().let { ConfigCapabilityType.fromValue(it) }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        // A fresh map is built for each tags field and replaces whatever
                        // builder.tags held before.
                        val map0 = mutableMapOf<String, String>()
                        // hasNextEntry goes false at the end of the JSON object, so an empty {}
                        // gives an empty map rather than null.
                        while (hasNextEntry()) {
                            val k0 = key()
                            // null map values are consumed and dropped
                            val v0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            // The continue above skips this store; {"env":"prod","x":null} gives a
                            // map holding only env=prod.
                            map0[k0] = v0
                        }
                        map0
                    }
                // A null index means the object has closed; any unrecognised key is skipped so
                // that parsing can go on.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
