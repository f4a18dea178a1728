/*
 * Writes an AntennaUplinkConfig as a JSON object with the smithy runtime serializer, using
 * descriptors with the same three keys as the matching deserializer. Each member is written only
 * when it is non-null. Nested structures are passed to their own document serializers as function
 * references.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.AntennaUplinkConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val SPECTRUMCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("spectrumConfig"))
private val TARGETEIRP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("targetEirp"))
private val TRANSMITDISABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("transmitDisabled"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(SPECTRUMCONFIG_DESCRIPTOR)
    field(TARGETEIRP_DESCRIPTOR)
    field(TRANSMITDISABLED_DESCRIPTOR)
}

fun serializeAntennaUplinkConfigDocument(serializer: Serializer, input: AntennaUplinkConfig) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out entirely rather than written as JSON null. The order of these
        // field calls sets the key order in the output, so transmitDisabled comes first even
        // though it is registered last.
        input.transmitDisabled?.let { field(TRANSMITDISABLED_DESCRIPTOR, it) }
        input.spectrumConfig?.let { field(SPECTRUMCONFIG_DESCRIPTOR, it, ::serializeUplinkSpectrumConfigDocument) }
        input.targetEirp?.let { field(TARGETEIRP_DESCRIPTOR, it, ::serializeEirpDocument) }
    }
}
