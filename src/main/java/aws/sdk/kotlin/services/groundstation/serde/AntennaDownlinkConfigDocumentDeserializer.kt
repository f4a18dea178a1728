/*
 * Reads an AntennaDownlinkConfig from a JSON object, handing the nested spectrumConfig object to
 * deserializeSpectrumConfigDocument and skipping any other key.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.AntennaDownlinkConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAntennaDownlinkConfigDocument(deserializer: Deserializer): AntennaDownlinkConfig {
    val SPECTRUMCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("spectrumConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SPECTRUMCONFIG_DESCRIPTOR)
    }

    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        val builder = AntennaDownlinkConfig.Builder()
        // The loop runs until findNextFieldIndex reports null at the close of this object. If a
        // key is repeated, the later value overwrites the earlier one.
        while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole spectrumConfig object from the same
                // deserializer, which leaves the stream at the next member for the following
                // findNextFieldIndex call.
                SPECTRUMCONFIG_DESCRIPTOR.index -> builder.spectrumConfig = deserializeSpectrumConfigDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
        builder.build()
    }
}
