/*
 * Reads a JSON object into an UplinkSpectrumConfig. centerFrequency is a nested object read
 * through the frequency reader, polarization is a wire string mapped by Polarization.fromValue,
 * and other keys are skipped.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.Polarization
import aws.sdk.kotlin.services.groundstation.model.UplinkSpectrumConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeUplinkSpectrumConfigDocument(deserializer: Deserializer): UplinkSpectrumConfig {
    val builder = UplinkSpectrumConfig.Builder()
    val CENTERFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("centerFrequency"))
    val POLARIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("polarization"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CENTERFREQUENCY_DESCRIPTOR)
        field(POLARIZATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // DocumentsTest round-trips
                // {"centerFrequency":{"value":2.2,"units":"GHz"},"polarization":"LEFT_HAND"}
                // inside an AntennaUplinkConfig and gets back an equal object. That shows this
                // reader and the serializer in the next file agree on names and enum strings.
                CENTERFREQUENCY_DESCRIPTOR.index -> builder.centerFrequency = deserializeFrequencyDocument(deserializer)
                POLARIZATION_DESCRIPTOR.index -> builder.polarization = Polarization.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
