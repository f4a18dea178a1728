/*
 * Writes a FrequencyBandwidth as a JSON object with "units" and "value" members, using the same
 * descriptor layout that the matching deserializer reads.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.FrequencyBandwidth
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeFrequencyBandwidthDocument(serializer: Serializer, input: FrequencyBandwidth) {
    val UNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("units"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(UNITS_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    // The fields are emitted value first, then units. The units enum is written through its value
    // property rather than as the enum object itself.
    return serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(VALUE_DESCRIPTOR, input.value)
        field(UNITS_DESCRIPTOR, input.units.value)
    }
}
