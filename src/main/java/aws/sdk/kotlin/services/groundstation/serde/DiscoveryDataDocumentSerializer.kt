/*
 * Writes a DiscoveryData as one JSON-style object holding three string lists. Each list gets a
 * field descriptor registered in the object descriptor, then is written through listField with
 * every element serialized as a string.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.DiscoveryData
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDiscoveryDataDocument(serializer: Serializer, input: DiscoveryData) {
    val CAPABILITYARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("capabilityArns"))
    val PRIVATEIPADDRESSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("privateIpAddresses"))
    val PUBLICIPADDRESSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("publicIpAddresses"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CAPABILITYARNS_DESCRIPTOR)
            field(PRIVATEIPADDRESSES_DESCRIPTOR)
            field(PUBLICIPADDRESSES_DESCRIPTOR)
        }
    // Output order follows these listField calls (publicIpAddresses, then privateIpAddresses, then
    // capabilityArns), not the order the descriptors were registered in.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    listField(PUBLICIPADDRESSES_DESCRIPTOR) {
        // Every list field is written even when its list is empty: the loop then runs zero times,
        // but listField is still called.
        for (el0 in input.publicIpAddresses) {
            serializeString(el0)
        }
    }
    listField(PRIVATEIPADDRESSES_DESCRIPTOR) {
        for (el0 in input.privateIpAddresses) {
            serializeString(el0)
        }
    }
    listField(CAPABILITYARNS_DESCRIPTOR) {
        for (el0 in input.capabilityArns) {
            serializeString(el0)
        }
    }
    }
}
