/*
 * Runs GroundStationClient against a StandInService built from stubs/service/seed.json, with a new
 * service and client made in start() and stopped in stop() for every test. Each test builds
 * requests with the model DSL, calls one operation and checks the decoded response against values
 * the seed is expected to hold. Tests that change data (deletes, tags, agent registration) read
 * the data back through the same client. arnLabelIsOneEncodedSegment instead calls the operation
 * serializers directly and only inspects the built request.
 */
package aws.sdk.kotlin.services.groundstation

import aws.sdk.kotlin.services.groundstation.model.*
import aws.sdk.kotlin.services.groundstation.serde.TagResourceOperationSerializer
import aws.sdk.kotlin.services.groundstation.serde.UntagResourceOperationSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import standin.StandInService
import java.nio.file.Paths

class GroundStationClientTest {
    /**
     * This is the config id most tests use; dlArn below ends with it, so both must change
     * together.
     */
    private val dl = "24348175-0e7a-40da-ba81-fab3a3289d9a"
    private val dlArn = "arn:aws:groundstation:us-east-2:123456789012:config/antenna-downlink/$dl"
    private val group = "fd96d040-a36e-4f0c-ace7-4594f94ab8ad"
    private val contact = "8cd3b9b2-8d46-4d1f-b91f-cd25129deb98"
    private val eph = "028ac95c-160a-442f-a404-51b2a912b1e4"
    /**
     * These are lateinit because start() creates them anew for each test, and using one before
     * start() throws UninitializedPropertyAccessException.
     */
    private lateinit var service: StandInService
    private lateinit var client: GroundStationClient

    @BeforeEach fun start() {
        // deleteConfig and untagResource change the downlink config, so getConfig and tagResource
        // depend on this per-test rebuild from the seed.
        service = StandInService(Paths.get("stubs/service/seed.json")).also { it.start() }
        // The client is created only after start(), because it is given service.endpointUrl.
        client = GroundStationClient(service.endpointUrl)
    }

    @AfterEach fun stop() = service.stop()

    /**
     * Both configType and configId are set here, since missingPathLabelFailsBeforeSending shows
     * that leaving out configType throws IllegalArgumentException.
     */
    private fun getDl() = client.getConfig(GetConfigRequest { configType = ConfigCapabilityType.AntennaDownlink; configId = dl })

    /**
     * The details sent here are the values getAgentConfiguration later looks for in the tasking
     * document. The !! turns a response with no agentId into an immediate NullPointerException.
     */
    private fun register() = client.registerAgent(
        RegisterAgentRequest {
            discoveryData = DiscoveryData { publicIpAddresses = listOf("198.51.100.7"); privateIpAddresses = listOf("10.0.0.7"); capabilityArns = listOf(dlArn) }
            agentDetails = AgentDetails { agentVersion = "1.0"; instanceId = "i-0123456789abcdef0"; instanceType = "c5.large" }
        },
    ).agentId!!

    @Test fun getConfig() {
        val r = getDl()
        assertEquals(dlArn, r.configArn)
        assertEquals(ConfigCapabilityType.AntennaDownlink, r.configType)
        assertEquals("X-band downlink 7812 MHz", r.name)
        assertEquals(mapOf("team" to "downlink", "env" to "prod"), r.tags)
        // configData is a union, so this cast throws ClassCastException if the seed holds any
        // other variant.
        val spectrum = (r.configData as ConfigTypeData.AntennaDownlinkConfig).value.spectrumConfig!!
        assertEquals(7812.0, spectrum.centerFrequency!!.value)
        assertEquals(FrequencyUnits.Mhz, spectrum.centerFrequency!!.units)
        assertEquals(30.0, spectrum.bandwidth!!.value)
        assertEquals(Polarization.RightHand, spectrum.polarization)
    }

    @Test fun listConfigsFollowsNextTokenOverAllPages() {
        val ids = mutableListOf<String>()
        var token: String? = null
        var pages = 0
        // The loop follows nextToken until it is null. With maxResults = 2, six configs take 2 + 2
        // + 2 items over 3 pages. The pages < 9 bound ends a token that never clears, and the
        // page-count assertion then fails.
        do {
            val page = client.listConfigs(ListConfigsRequest { maxResults = 2; nextToken = token })
            ids += page.configList!!.map { it.configId!! }
            token = page.nextToken
            pages++
        } while (token != null && pages < 9)
        assertEquals(3, pages)
        assertEquals(
            listOf(dl, "b8a9c5b7-c4bc-4615-a280-60b8cd406cb2", "cc400812-0453-46a0-a680-b674aa67c9f5",
                "9ba19968-2c13-44e6-82e1-41d52a69af16", "5c0d4547-66d9-4e03-a1e2-44ffc8675db4", "c3934fca-9ce8-497a-84c6-a822df5cb3e9"),
            ids,
        )
        // A one-item page must start with the same config as the paged walk.
        val first = client.listConfigs(ListConfigsRequest { maxResults = 1 }).configList!!.single()
        assertEquals(listOf(dlArn, ConfigCapabilityType.AntennaDownlink, "X-band downlink 7812 MHz"), listOf(first.configArn, first.configType, first.name))
    }

    @Test fun deleteConfig() {
        val r = client.deleteConfig(DeleteConfigRequest { configType = ConfigCapabilityType.AntennaDownlink; configId = dl })
        assertEquals(listOf(dl, dlArn, ConfigCapabilityType.AntennaDownlink), listOf(r.configId, r.configArn, r.configType))
        assertThrows<ResourceNotFoundException> { getDl() }
    }

    @Test fun getDataflowEndpointGroup() {
        val r = client.getDataflowEndpointGroup(GetDataflowEndpointGroupRequest { dataflowEndpointGroupId = group })
        assertEquals("arn:aws:groundstation:us-east-2:123456789012:dataflow-endpoint-group/$group", r.dataflowEndpointGroupArn)
        assertEquals(group, r.dataflowEndpointGroupId)
        assertEquals(listOf(120, 180), listOf(r.contactPrePassDurationSeconds, r.contactPostPassDurationSeconds))
        assertEquals(mapOf("env" to "prod"), r.tags)
        val d = r.endpointsDetails!!.single()
        assertEquals(listOf("subnet-0a1b2c3d4e5f60718"), d.securityDetails!!.subnetIds)
        assertEquals(55888, d.endpoint!!.address!!.port)
    }

    @Test fun listDataflowEndpointGroupsFollowsNextToken() {
        val first = client.listDataflowEndpointGroups(ListDataflowEndpointGroupsRequest { maxResults = 1 })
        val second = client.listDataflowEndpointGroups(ListDataflowEndpointGroupsRequest { maxResults = 1; nextToken = first.nextToken })
        // A one-item first page must return the literal token "1". Passing that token on yields
        // the second group and no further token.
        assertEquals("1", first.nextToken)
        assertEquals("arn:aws:groundstation:us-east-2:123456789012:dataflow-endpoint-group/$group", first.dataflowEndpointGroupList!!.single().dataflowEndpointGroupArn)
        assertEquals(listOf(group, "bad2ec52-3679-4b5e-aab9-cdc95382a5f1"), (first.dataflowEndpointGroupList!! + second.dataflowEndpointGroupList!!).map { it.dataflowEndpointGroupId })
        assertNull(second.nextToken)
    }

    @Test fun deleteDataflowEndpointGroup() {
        assertEquals(group, client.deleteDataflowEndpointGroup(DeleteDataflowEndpointGroupRequest { dataflowEndpointGroupId = group }).dataflowEndpointGroupId)
        assertThrows<ResourceNotFoundException> { client.getDataflowEndpointGroup(GetDataflowEndpointGroupRequest { dataflowEndpointGroupId = group }) }
    }

    @Test fun describeContact() {
        val r = client.describeContact(DescribeContactRequest { contactId = contact })
        assertEquals(contact, r.contactId)
        assertEquals(ContactStatus.Scheduled, r.contactStatus)
        assertEquals(java.time.Instant.parse("2025-04-02T14:30:00Z"), r.startTime!!.value)
        assertEquals(java.time.Instant.parse("2025-04-02T14:44:00Z"), r.endTime!!.value)
        assertEquals(eph, r.ephemeris!!.ephemerisId)
        assertEquals(EphemerisType.Oem, r.ephemeris!!.ephemerisType)
        assertEquals(73.5, r.maximumElevation!!.value)
        assertEquals(AngleUnits.DegreeAngle, r.maximumElevation!!.unit)
        // The AzEl variant of the override must point at the same ephemeris as the contact itself.
        assertEquals(eph, (r.trackingOverrides!!.programTrackSettings as ProgramTrackSettings.AzEl).value.ephemerisId)
        assertEquals(mapOf("campaign" to "spring", "priority" to "high"), r.tags)
    }

    @Test fun listContactsFiltersByStatus() {
        // Only Scheduled contacts are requested. The two ids must arrive in this order on one
        // page, as the null nextToken confirms.
        val r = client.listContacts(ListContactsRequest { statusList = listOf(ContactStatus.Scheduled) })
        assertEquals(listOf(contact, "1700376c-1d48-4d20-b24b-694b13cab984"), r.contactList!!.map { it.contactId })
        assertEquals(java.time.Instant.parse("2025-04-02T14:30:00Z"), r.contactList!![0].startTime!!.value)
        assertNull(r.nextToken)
    }

    @Test fun getMinuteUsage() {
        val r = client.getMinuteUsage(GetMinuteUsageRequest { month = 4; year = 2025 })
        assertEquals(true, r.isReservedMinutesCustomer)
        // The expected values agree with one another: 466 remaining is 500 allocated minus 34
        // scheduled.
        assertEquals(listOf(500, 34, 34, 466), listOf(r.totalReservedMinuteAllocation, r.totalScheduledMinutes, r.upcomingMinutesScheduled, r.estimatedMinutesRemaining))
    }

    @Test fun registerAgent() {
        val id = register()
        assertTrue(id.isNotBlank())
        // Registering the same input twice must give two different ids.
        assertNotEquals(id, register())
    }

    @Test fun getAgentConfiguration() {
        val id = register()
        val r = client.getAgentConfiguration(GetAgentConfigurationRequest { agentId = id })
        assertEquals(id, r.agentId)
        // The second argument names the value that is missing when an assertion fails.
        listOf("i-0123456789abcdef0", "c5.large", "198.51.100.7", "10.0.0.7").forEach { assertTrue(r.taskingDocument!!.contains(it), it) }
    }

    @Test fun updateAgentStatus() {
        val id = register()
        val r = client.updateAgentStatus(UpdateAgentStatusRequest { agentId = id; taskId = "task-1"; aggregateStatus = AggregateStatus { status = AgentStatus.Active } })
        assertEquals(id, r.agentId)
    }

    @Test fun getAgentTaskResponseUrl() {
        val id = register()
        val r = client.getAgentTaskResponseUrl(GetAgentTaskResponseUrlRequest { agentId = id; taskId = "task-1" })
        assertEquals(listOf(id, "task-1"), listOf(r.agentId, r.taskId))
        // Only the end of the URL is pinned: the agent id and task id must be its last two path
        // segments.
        assertTrue(r.presignedLogUrl!!.endsWith("/$id/task-1"), r.presignedLogUrl)
    }

    @Test fun updateEphemeris() {
        assertEquals(eph, client.updateEphemeris(UpdateEphemerisRequest { ephemerisId = eph; enabled = false; priority = 3 }).ephemerisId)
        // The first call shows that a seeded id succeeds, and an unknown id must give
        // ResourceNotFoundException.
        assertThrows<ResourceNotFoundException> { client.updateEphemeris(UpdateEphemerisRequest { ephemerisId = "nope"; enabled = true }) }
    }

    @Test fun updateMissionProfile() {
        val id = "e304b8a1-c456-43e1-a680-764d29b8782b"
        assertEquals(id, client.updateMissionProfile(UpdateMissionProfileRequest { missionProfileId = id; name = "Nightly"; contactPrePassDurationSeconds = 150 }).missionProfileId)
        assertThrows<ResourceNotFoundException> { client.updateMissionProfile(UpdateMissionProfileRequest { missionProfileId = "nope"; name = "x" }) }
    }

    @Test fun tagResource() {
        client.tagResource(TagResourceRequest { resourceArn = dlArn; tags = mapOf("stage" to "test") })
        // Tagging merges: the two seeded tags stay and the new one is added.
        assertEquals(mapOf("team" to "downlink", "env" to "prod", "stage" to "test"), getDl().tags)
    }

    @Test fun untagResource() {
        client.untagResource(UntagResourceRequest { resourceArn = dlArn; tagKeys = listOf("env") })
        assertEquals(mapOf("team" to "downlink"), getDl().tags)
    }

    @Test fun missingPathLabelFailsBeforeSending() {
        // Each request leaves out an identifying member (configType, contactId,
        // dataflowEndpointGroupId), and each call must throw IllegalArgumentException.
        assertThrows<IllegalArgumentException> { client.getConfig(GetConfigRequest { configId = dl }) }
        assertThrows<IllegalArgumentException> { client.describeContact(DescribeContactRequest {}) }
        assertThrows<IllegalArgumentException> { client.deleteDataflowEndpointGroup(DeleteDataflowEndpointGroupRequest {}) }
        // A complete request right after those throws must still succeed on the same client.
        assertEquals(group, client.getDataflowEndpointGroup(GetDataflowEndpointGroupRequest { dataflowEndpointGroupId = group }).dataflowEndpointGroupId)
    }

    @Test fun arnLabelIsOneEncodedSegment() {
        val arn = "arn:aws:groundstation:us-east-2:123456789012:config/tracking/b8a9"
        val enc = "/tags/arn%3Aaws%3Agroundstation%3Aus-east-2%3A123456789012%3Aconfig%2Ftracking%2Fb8a9"
        // An empty ExecutionContext is enough here, because only the built request is checked and
        // nothing is sent.
        val tag = TagResourceOperationSerializer().serialize(ExecutionContext(), TagResourceRequest { resourceArn = arn; tags = mapOf("a" to "1") })
        val untag = UntagResourceOperationSerializer().serialize(ExecutionContext(), UntagResourceRequest { resourceArn = arn; tagKeys = listOf("a", "b") })
        // Every ':' and '/' in the ARN becomes %3A or %2F, so the whole ARN stays one segment
        // after tags.
        assertEquals(enc, tag.url.path.encoded)
        assertEquals(enc, untag.url.path.encoded)
        // Each tag key becomes its own repeated tagKeys pair, in list order.
        assertEquals("tagKeys=a&tagKeys=b", untag.url.parameters.encoded)
    }

    @Test fun invalidInputGivesInvalidParameterExceptionWithName() {
        // Both values are out of range, and each InvalidParameterException must name the parameter
        // that caused it.
        val max = assertThrows<InvalidParameterException> { client.listConfigs(ListConfigsRequest { maxResults = 0 }) }
        val month = assertThrows<InvalidParameterException> { client.getMinuteUsage(GetMinuteUsageRequest { month = 13; year = 2025 }) }
        assertEquals(listOf("maxResults", "month"), listOf(max.parameterName, month.parameterName))
    }
}
