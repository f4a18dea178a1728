/*
 * Builds the HTTP request for listing contacts: a POST to the fixed path /contacts whose body is a
 * JSON object made from the ListContactsRequest. serialize sets the method and path, then hands
 * the input to serializeListContactsOperationBody, which writes only the request properties that
 * are non-null. The returned bytes become the request body, and a JSON Content-Type is added only
 * when that body is not empty.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.ListContactsRequest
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class ListContactsOperationSerializer : HttpSerializer.NonStreaming<ListContactsRequest> {
    override fun serialize(context: ExecutionContext, input: ListContactsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path.encoded = "/contacts"
        }
        builder.body = serializeListContactsOperationBody(context, input).let { HttpBody.fromBytes(it) }
        // setMissing leaves any Content-Type already present on the builder untouched, so the JSON
        // type is only a default.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeListContactsOperationBody(context: ExecutionContext, input: ListContactsRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call; each pairs a value kind with the JSON key it is
    // written under.
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val EPHEMERIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ephemeris"))
    val GROUNDSTATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("groundStation"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val MISSIONPROFILEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("missionProfileArn"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val SATELLITEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("satelliteArn"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val STATUSLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("statusList"))
    // The object descriptor registers all nine fields, so serializeStruct can treat them as
    // members of one JSON object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDTIME_DESCRIPTOR)
        field(EPHEMERIS_DESCRIPTOR)
        field(GROUNDSTATION_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(MISSIONPROFILEARN_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(SATELLITEARN_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATUSLIST_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each null property is skipped, so its key is left out of the JSON rather than written as
        // null; both timestamps use the epoch-seconds format.
        input.endTime?.let { field(ENDTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        // ephemeris is a nested object, and its contents are written by
        // serializeEphemerisFilterDocument.
        input.ephemeris?.let { field(EPHEMERIS_DESCRIPTOR, it, ::serializeEphemerisFilterDocument) }
        input.groundStation?.let { field(GROUNDSTATION_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.missionProfileArn?.let { field(MISSIONPROFILEARN_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.satelliteArn?.let { field(SATELLITEARN_DESCRIPTOR, it) }
        input.startTime?.let { field(STARTTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        // statusList is written as a JSON array of each element's value string; an empty list
        // gives an empty array, while a null list omits the key.
        if (input.statusList != null) {
            listField(STATUSLIST_DESCRIPTOR) {
                for (el0 in input.statusList) {
                    serializeString(el0.value)
                }
            }
        }
    }
    // The serializer holds the finished object only after serializeStruct returns, so the bytes
    // are read here.
    return serializer.toByteArray()
}
