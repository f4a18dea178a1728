/*
 * Writes an AgentDetails value as a JSON object, omitting every property that is null. Each field
 * descriptor pairs a property with its JSON key and serial kind, and the object descriptor groups
 * them for serializeStruct. The three string properties are written first, then the two integer
 * lists, then componentVersions, whose elements are passed to serializeComponentVersionDocument.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.AgentDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeAgentDetailsDocument(serializer: Serializer, input: AgentDetails) {
    val AGENTCPUCORES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("agentCpuCores"))
    val AGENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("agentVersion"))
    val COMPONENTVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("componentVersions"))
    val INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceId"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceType"))
    val RESERVEDCPUCORES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("reservedCpuCores"))
    // The order of fields here does not have to match the write order below, because each field
    // call names its own descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTCPUCORES_DESCRIPTOR)
        field(AGENTVERSION_DESCRIPTOR)
        field(COMPONENTVERSIONS_DESCRIPTOR)
        field(INSTANCEID_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(RESERVEDCPUCORES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.agentVersion?.let { field(AGENTVERSION_DESCRIPTOR, it) }
        input.instanceId?.let { field(INSTANCEID_DESCRIPTOR, it) }
        input.instanceType?.let { field(INSTANCETYPE_DESCRIPTOR, it) }
        // A null list leaves the key out entirely, but an empty list still writes the key. For
        // example, reservedCpuCores = [] produces "reservedCpuCores": [].
        if (input.reservedCpuCores != null) {
            listField(RESERVEDCPUCORES_DESCRIPTOR) {
                for (el0 in input.reservedCpuCores) {
                    serializeInt(el0)
                }
            }
        }
        if (input.agentCpuCores != null) {
            listField(AGENTCPUCORES_DESCRIPTOR) {
                for (el0 in input.agentCpuCores) {
                    serializeInt(el0)
                }
            }
        }
        if (input.componentVersions != null) {
            listField(COMPONENTVERSIONS_DESCRIPTOR) {
                for (el0 in input.componentVersions) {
                    // asSdkSerializable pairs each element with its document serializer, so every
                    // element is written as a nested object inside the array.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeComponentVersionDocument))
                }
            }
        }
    }
}
