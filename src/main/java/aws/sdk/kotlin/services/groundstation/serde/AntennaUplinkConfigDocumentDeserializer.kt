/*
 * Reads a JSON object into an AntennaUplinkConfig by walking its keys with the smithy runtime
 * deserializer and filling a builder. The object descriptor registers the three field descriptors,
 * so findNextFieldIndex can map each JSON key to a descriptor index. The nested spectrumConfig and
 * targetEirp objects are handed to their own document deserializers, which read from the same
 * deserializer.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.AntennaUplinkConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val SPECTRUMCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("spectrumConfig"))
private val TARGETEIRP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("targetEirp"))
private val TRANSMITDISABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("transmitDisabled"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(SPECTRUMCONFIG_DESCRIPTOR)
    field(TARGETEIRP_DESCRIPTOR)
    field(TRANSMITDISABLED_DESCRIPTOR)
}

fun deserializeAntennaUplinkConfigDocument(deserializer: Deserializer): AntennaUplinkConfig {
    val builder = AntennaUplinkConfig.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has no more fields, which ends the loop. Any key not
            // registered in OBJ_DESCRIPTOR goes to skipValue, so extra fields in the payload are
            // ignored.
            when (findNextFieldIndex()) {
                SPECTRUMCONFIG_DESCRIPTOR.index -> builder.spectrumConfig = deserializeUplinkSpectrumConfigDocument(deserializer)
                TARGETEIRP_DESCRIPTOR.index -> builder.targetEirp = deserializeEirpDocument(deserializer)
                TRANSMITDISABLED_DESCRIPTOR.index -> builder.transmitDisabled = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the whole object has been read, so it sees every parsed value
    // before build is called.
    builder.correctErrors()
    return builder.build()
}
