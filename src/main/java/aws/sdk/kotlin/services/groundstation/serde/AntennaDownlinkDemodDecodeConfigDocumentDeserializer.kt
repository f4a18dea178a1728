/*
 * Reads an AntennaDownlinkDemodDecodeConfig from a structured document, accepting its two nested
 * struct members in whatever order they arrive. It then corrects and builds the result.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.AntennaDownlinkDemodDecodeConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Both members are nested structs. Each is read by passing the same deserializer to the matching
 * nested function, which consumes that whole object before the loop asks for the next field.
 */
internal fun deserializeAntennaDownlinkDemodDecodeConfigDocument(deserializer: Deserializer): AntennaDownlinkDemodDecodeConfig {
    val builder = AntennaDownlinkDemodDecodeConfig.Builder()
    val DECODECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("decodeConfig"))
    val SPECTRUMCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("spectrumConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DECODECONFIG_DESCRIPTOR)
        field(SPECTRUMCONFIG_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex yields the index a descriptor received when it was registered in
            // OBJ_DESCRIPTOR, or null at the end of the object. Keys matching neither descriptor
            // are passed over by skipValue.
            when (findNextFieldIndex()) {
                DECODECONFIG_DESCRIPTOR.index -> builder.decodeConfig = deserializeDecodeConfigDocument(deserializer)
                SPECTRUMCONFIG_DESCRIPTOR.index -> builder.spectrumConfig = deserializeSpectrumConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields never seen stay null on the builder. correctErrors runs before build so that whatever
    // it fills in is in place when the object is constructed.
    return builder.correctErrors().build()
}
