/*
 * Writes an UplinkSpectrumConfig as a JSON object. centerFrequency nests the output of
 * serializeFrequencyDocument, and polarization is the enum's wire string.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.UplinkSpectrumConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUplinkSpectrumConfigDocument(serializer: Serializer, input: UplinkSpectrumConfig) {
    val CENTERFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("centerFrequency"))
    val POLARIZATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("polarization"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CENTERFREQUENCY_DESCRIPTOR)
        field(POLARIZATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // centerFrequency is written with no null check and always before polarization, and
        // DocumentsTest expects that key order.
        field(CENTERFREQUENCY_DESCRIPTOR, input.centerFrequency, ::serializeFrequencyDocument)
        // A null polarization drops the key, and Polarization.LeftHand becomes "LEFT_HAND".
        input.polarization?.let { field(POLARIZATION_DESCRIPTOR, it.value) }
    }
}
