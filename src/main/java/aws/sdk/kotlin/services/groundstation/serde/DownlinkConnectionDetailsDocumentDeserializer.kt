/*
 * Reads a DownlinkConnectionDetails from a JSON object. Inside deserializeStruct, keys are matched
 * to field descriptors by index, and each known key is parsed by its own nested deserializer into
 * a builder. The builder is then corrected and built.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.DownlinkConnectionDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDownlinkConnectionDetailsDocument(deserializer: Deserializer): DownlinkConnectionDetails {
    val builder = DownlinkConnectionDetails.Builder()
    val agentIpAndPortAddressDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("agentIpAndPortAddress"))
    val egressAddressAndPortDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("egressAddressAndPort"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(agentIpAndPortAddressDescriptor)
        field(egressAddressAndPortDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // Keys outside the two descriptors have their values skipped so unknown fields do not
            // stop parsing, and a null index means the object has ended.
            when (findNextFieldIndex()) {
                agentIpAndPortAddressDescriptor.index -> builder.agentIpAndPortAddress = deserializeRangedConnectionDetailsDocument(deserializer)
                egressAddressAndPortDescriptor.index -> builder.egressAddressAndPort = deserializeConnectionDetailsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the loop has finished, so it acts on every value that was read, including
    // members the JSON left out.
    builder.correctErrors()
    return builder.build()
}
