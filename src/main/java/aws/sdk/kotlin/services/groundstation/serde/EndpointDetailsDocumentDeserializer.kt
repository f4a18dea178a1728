/*
 * Reads one JSON object into EndpointDetails. Struct-valued fields go to their own document
 * deserializers, and these read from the same deserializer, so they continue at the current
 * position in the input. "healthReasons" is read as a list of CapabilityHealthReason values and
 * "healthStatus" as a single CapabilityHealth. Fields may come in any order and unrecognised keys
 * are skipped, so a payload with extra properties still parses.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.CapabilityHealth
import aws.sdk.kotlin.services.groundstation.model.CapabilityHealthReason
import aws.sdk.kotlin.services.groundstation.model.EndpointDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEndpointDetailsDocument(deserializer: Deserializer): EndpointDetails {
    val builder = EndpointDetails.Builder()
    val AWSGROUNDSTATIONAGENTENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("awsGroundStationAgentEndpoint"))
    val DOWNLINKAWSGROUNDSTATIONAGENTENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("downlinkAwsGroundStationAgentEndpoint"))
    val ENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("endpoint"))
    val HEALTHREASONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("healthReasons"))
    val HEALTHSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("healthStatus"))
    val SECURITYDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("securityDetails"))
    val UPLINKAWSGROUNDSTATIONAGENTENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("uplinkAwsGroundStationAgentEndpoint"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AWSGROUNDSTATIONAGENTENDPOINT_DESCRIPTOR)
        field(DOWNLINKAWSGROUNDSTATIONAGENTENDPOINT_DESCRIPTOR)
        field(ENDPOINT_DESCRIPTOR)
        field(HEALTHREASONS_DESCRIPTOR)
        field(HEALTHSTATUS_DESCRIPTOR)
        field(SECURITYDETAILS_DESCRIPTOR)
        field(UPLINKAWSGROUNDSTATIONAGENTENDPOINT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested call gets the outer deserializer, not the struct scope. It reads this
                // field's value from the current position before the loop asks for the next index.
                AWSGROUNDSTATIONAGENTENDPOINT_DESCRIPTOR.index -> builder.awsGroundStationAgentEndpoint = deserializeAwsGroundStationAgentEndpointDocument(deserializer)
                // Downlink and uplink agent endpoints use their own document deserializers. These
                // are different from the one used for awsGroundStationAgentEndpoint.
                DOWNLINKAWSGROUNDSTATIONAGENTENDPOINT_DESCRIPTOR.index -> builder.downlinkAwsGroundStationAgentEndpoint = deserializeDownlinkAwsGroundStationAgentEndpointDetailsDocument(deserializer)
                ENDPOINT_DESCRIPTOR.index -> builder.endpoint = deserializeDataflowEndpointDocument(deserializer)
                // A new list is built and assigned each time this key is seen. A repeated key
                // therefore replaces the earlier list rather than adding to it.
                HEALTHREASONS_DESCRIPTOR.index -> builder.healthReasons =
                    deserializer.deserializeList(HEALTHREASONS_DESCRIPTOR) {
                        val col0 = mutableListOf<CapabilityHealthReason>()
                        // Each present element string is mapped through
                        // CapabilityHealthReason.fromValue. For example, an array of three strings
                        // with a null in the middle yields a two-element list.
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { CapabilityHealthReason.fromValue(deserializeString()) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // Like every scalar branch here, this only assigns to the builder, so a later
                // duplicate key overwrites the earlier value.
                HEALTHSTATUS_DESCRIPTOR.index -> builder.healthStatus = CapabilityHealth.fromValue(deserializeString())
                SECURITYDETAILS_DESCRIPTOR.index -> builder.securityDetails = deserializeSecurityDetailsDocument(deserializer)
                UPLINKAWSGROUNDSTATIONAGENTENDPOINT_DESCRIPTOR.index -> builder.uplinkAwsGroundStationAgentEndpoint = deserializeUplinkAwsGroundStationAgentEndpointDetailsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build, whichever fields were read.
    return builder.correctErrors().build()
}
