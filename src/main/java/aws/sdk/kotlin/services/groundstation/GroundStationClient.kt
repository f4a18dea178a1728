/*
 * Sends each ground station operation to a fixed endpoint over java.net.http and turns the reply
 * into a typed response. Every public method pairs the operation's serializer and deserializer and
 * passes them to roundTrip. roundTrip serializes the request into a smithy HTTP request, rebuilds
 * it as a JDK HttpRequest, sends it and blocks on the reply, then wraps the reply for the
 * deserializer. The single HttpClient is the only state shared between calls.
 */
package aws.sdk.kotlin.services.groundstation

import aws.sdk.kotlin.services.groundstation.model.*
import aws.sdk.kotlin.services.groundstation.serde.*
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

/**
 * Client for the ground station service at [endpointUrl]. Each call is blocking and sent once, with no
 * retries and no signing.
 */
public class GroundStationClient(private val endpointUrl: String) {
    /**
     * Created once per GroundStationClient and reused by every call made through it.
     */
    private val httpClient: HttpClient = HttpClient.newHttpClient()

    /**
     * Like every operation method below, this one only picks the serializer and deserializer for
     * the operation; all transport work happens in roundTrip.
     */
    public fun getConfig(input: GetConfigRequest): GetConfigResponse = roundTrip(input, GetConfigOperationSerializer(), GetConfigOperationDeserializer())

    public fun listConfigs(input: ListConfigsRequest): ListConfigsResponse = roundTrip(input, ListConfigsOperationSerializer(), ListConfigsOperationDeserializer())

    public fun deleteConfig(input: DeleteConfigRequest): DeleteConfigResponse = roundTrip(input, DeleteConfigOperationSerializer(), DeleteConfigOperationDeserializer())

    public fun getDataflowEndpointGroup(input: GetDataflowEndpointGroupRequest): GetDataflowEndpointGroupResponse =
        roundTrip(input, GetDataflowEndpointGroupOperationSerializer(), GetDataflowEndpointGroupOperationDeserializer())

    public fun listDataflowEndpointGroups(input: ListDataflowEndpointGroupsRequest): ListDataflowEndpointGroupsResponse =
        roundTrip(input, ListDataflowEndpointGroupsOperationSerializer(), ListDataflowEndpointGroupsOperationDeserializer())

    public fun deleteDataflowEndpointGroup(input: DeleteDataflowEndpointGroupRequest): DeleteDataflowEndpointGroupResponse =
        roundTrip(input, DeleteDataflowEndpointGroupOperationSerializer(), DeleteDataflowEndpointGroupOperationDeserializer())

    public fun describeContact(input: DescribeContactRequest): DescribeContactResponse = roundTrip(input, DescribeContactOperationSerializer(), DescribeContactOperationDeserializer())

    public fun listContacts(input: ListContactsRequest): ListContactsResponse = roundTrip(input, ListContactsOperationSerializer(), ListContactsOperationDeserializer())

    public fun getMinuteUsage(input: GetMinuteUsageRequest): GetMinuteUsageResponse = roundTrip(input, GetMinuteUsageOperationSerializer(), GetMinuteUsageOperationDeserializer())

    public fun registerAgent(input: RegisterAgentRequest): RegisterAgentResponse = roundTrip(input, RegisterAgentOperationSerializer(), RegisterAgentOperationDeserializer())

    public fun getAgentConfiguration(input: GetAgentConfigurationRequest): GetAgentConfigurationResponse =
        roundTrip(input, GetAgentConfigurationOperationSerializer(), GetAgentConfigurationOperationDeserializer())

    public fun updateAgentStatus(input: UpdateAgentStatusRequest): UpdateAgentStatusResponse = roundTrip(input, UpdateAgentStatusOperationSerializer(), UpdateAgentStatusOperationDeserializer())

    public fun getAgentTaskResponseUrl(input: GetAgentTaskResponseUrlRequest): GetAgentTaskResponseUrlResponse =
        roundTrip(input, GetAgentTaskResponseUrlOperationSerializer(), GetAgentTaskResponseUrlOperationDeserializer())

    public fun updateEphemeris(input: UpdateEphemerisRequest): UpdateEphemerisResponse = roundTrip(input, UpdateEphemerisOperationSerializer(), UpdateEphemerisOperationDeserializer())

    public fun updateMissionProfile(input: UpdateMissionProfileRequest): UpdateMissionProfileResponse =
        roundTrip(input, UpdateMissionProfileOperationSerializer(), UpdateMissionProfileOperationDeserializer())

    public fun tagResource(input: TagResourceRequest): TagResourceResponse = roundTrip(input, TagResourceOperationSerializer(), TagResourceOperationDeserializer())

    public fun untagResource(input: UntagResourceRequest): UntagResourceResponse = roundTrip(input, UntagResourceOperationSerializer(), UntagResourceOperationDeserializer())

    /**
     * Returns the deserializer's result for one request, with no retry. Whatever httpClient.send
     * throws propagates to the caller unchanged.
     */
    private fun <I, O> roundTrip(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // The same context is handed to both serialize and deserialize, so the two steps share one
        // execution context.
        val context = ExecutionContext()
        val request = serializer.serialize(context, input)
        val query = request.url.parameters.encoded
        val uri = URI.create(endpointUrl.trimEnd('/') + request.url.path.encoded + if (query.isEmpty()) "" else "?$query")
        val body = request.body.bytes()
        // An empty body is sent as noBody() instead of an empty byte array.
        val publisher = if (body.isEmpty()) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofByteArray(body)
        // The method name is the smithy method's enum name, for example GET or DELETE.
        val builder = HttpRequest.newBuilder(uri).method(request.method.name, publisher)
        // Copies the serialized request's headers onto the JDK request.
        request.headers.toMap().forEach { (name, value) -> builder.header(name, value) }
        // Blocks until the full body has been read into memory.
        val answer = httpClient.send(builder.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray())
        val bytes = answer.body()
        // Status, headers and body are rebuilt from the JDK reply into smithy types. The status
        // code is not checked here, so telling success from error rests entirely with the
        // deserializer.
        val response = HttpResponse(HttpStatusCode(answer.statusCode()), Headers(answer.headers().map()), HttpBody.fromBytes(bytes))
        // An empty body is passed as null rather than as an empty array.
        return deserializer.deserialize(context, HttpCall(response), bytes.takeIf { it.isNotEmpty() })
    }
}
