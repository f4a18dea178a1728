/*
 * Runs every client operation once against a StandInService started from a local JSON file,
 * printing each response, then triggers and catches a not-found error. The ID constants are passed
 * as request fields, so each call only succeeds if the loaded file holds records with those IDs.
 * The agent ID returned by registerAgent feeds the three agent calls that follow, so that call
 * must stay ahead of them. A finally block stops the service whether the calls succeed or throw.
 */
package example

import aws.sdk.kotlin.services.groundstation.GroundStationClient
import aws.sdk.kotlin.services.groundstation.model.*
import standin.StandInService
import java.nio.file.Paths

private const val DOWNLINK_CONFIG_ID = "24348175-0e7a-40da-ba81-fab3a3289d9a"
private const val TRACKING_CONFIG_ID = "b8a9c5b7-c4bc-4615-a280-60b8cd406cb2"
private const val GROUP_ID = "fd96d040-a36e-4f0c-ace7-4594f94ab8ad"
private const val OTHER_GROUP_ID = "bad2ec52-3679-4b5e-aab9-cdc95382a5f1"
private const val CONTACT_ID = "8cd3b9b2-8d46-4d1f-b91f-cd25129deb98"
private const val EPHEMERIS_ID = "028ac95c-160a-442f-a404-51b2a912b1e4"
private const val MISSION_PROFILE_ID = "e304b8a1-c456-43e1-a680-764d29b8782b"
/**
 * The ARN embeds DOWNLINK_CONFIG_ID through a string template, so the tag and untag calls target
 * the same config that getConfig reads.
 */
private const val CONFIG_ARN = "arn:aws:groundstation:us-east-2:123456789012:config/antenna-downlink/$DOWNLINK_CONFIG_ID"

/**
 * Starts the stand-in service with the seed data on a free port, calls every operation once through
 * [GroundStationClient] and prints what comes back, then shows the exception a missing config gives.
 */
fun main() {
    // Paths.get with a relative path resolves against the JVM's working directory, so the program
    // must be launched from the directory that contains stubs/.
    val service = StandInService(Paths.get("stubs/service/seed.json"))
    // The service has to be started before endpointUrl is read on the next lines, and before any
    // request is sent.
    service.start()
    try {
        // The client is built after start() so it picks up the endpoint the running service
        // reports.
        val client = GroundStationClient(service.endpointUrl)
        println(client.getConfig(GetConfigRequest { configType = ConfigCapabilityType.AntennaDownlink; configId = DOWNLINK_CONFIG_ID }))
        println(client.listConfigs(ListConfigsRequest { maxResults = 3 }))
        println(client.deleteConfig(DeleteConfigRequest { configType = ConfigCapabilityType.Tracking; configId = TRACKING_CONFIG_ID }))
        println(client.getDataflowEndpointGroup(GetDataflowEndpointGroupRequest { dataflowEndpointGroupId = GROUP_ID }))
        println(client.listDataflowEndpointGroups(ListDataflowEndpointGroupsRequest { maxResults = 10 }))
        println(client.deleteDataflowEndpointGroup(DeleteDataflowEndpointGroupRequest { dataflowEndpointGroupId = OTHER_GROUP_ID }))
        println(client.describeContact(DescribeContactRequest { contactId = CONTACT_ID }))
        println(client.listContacts(ListContactsRequest { statusList = listOf(ContactStatus.Scheduled) }))
        println(client.getMinuteUsage(GetMinuteUsageRequest { month = 4; year = 2025 }))
        // registerAgent's response is printed through also(), and its agentId is then kept for the
        // getAgentConfiguration, updateAgentStatus and getAgentTaskResponseUrl calls.
        val agentId = client.registerAgent(
            RegisterAgentRequest {
                discoveryData = DiscoveryData {
                    publicIpAddresses = listOf("198.51.100.7")
                    privateIpAddresses = listOf("10.0.0.7")
                    capabilityArns = listOf("arn:aws:groundstation:us-east-2:123456789012:config/dataflow-endpoint/cc400812-0453-46a0-a680-b674aa67c9f5")
                }
                agentDetails = AgentDetails { agentVersion = "1.0"; instanceId = "i-0123456789abcdef0"; instanceType = "c5.large" }
            },
        ).also { println(it) }.agentId
        // `this.agentId` is needed because the local val agentId would otherwise shadow the
        // builder property.
        println(client.getAgentConfiguration(GetAgentConfigurationRequest { this.agentId = agentId }))
        println(client.updateAgentStatus(UpdateAgentStatusRequest { this.agentId = agentId; taskId = "task-1"; aggregateStatus = AggregateStatus { status = AgentStatus.Active } }))
        // Uses the same taskId, "task-1", that updateAgentStatus sent just above.
        println(client.getAgentTaskResponseUrl(GetAgentTaskResponseUrlRequest { this.agentId = agentId; taskId = "task-1" }))
        println(client.updateEphemeris(UpdateEphemerisRequest { ephemerisId = EPHEMERIS_ID; enabled = false; priority = 3 }))
        println(client.updateMissionProfile(UpdateMissionProfileRequest { missionProfileId = MISSION_PROFILE_ID; name = "Nightly downlink"; contactPrePassDurationSeconds = 150 }))
        println(client.tagResource(TagResourceRequest { resourceArn = CONFIG_ARN; tags = mapOf("stage" to "example") }))
        // Removes the key "env", not the "stage" key added by tagResource one line earlier.
        println(client.untagResource(UntagResourceRequest { resourceArn = CONFIG_ARN; tagKeys = listOf("env") }))

        try {
            // An ID that should not exist, so the call is expected to throw.
            client.getConfig(GetConfigRequest { configType = ConfigCapabilityType.AntennaDownlink; configId = "no-such-config" })
        } catch (e: ResourceNotFoundException) {
            // Only ResourceNotFoundException is caught here; any other exception leaves main after
            // the finally block has stopped the service.
            println("Expected error: $e")
        }
    } finally {
        // Runs even when a call throws, so the service is never left running.
        service.stop()
    }
}
