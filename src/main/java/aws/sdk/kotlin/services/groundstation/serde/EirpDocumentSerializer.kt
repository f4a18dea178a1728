/*
 * Writes an Eirp into the serializer the caller passes in, as one JSON object with a numeric
 * "value" and a "units" string. The units string is the enum's wire value, read through
 * units.value.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.Eirp
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEirpDocument(serializer: Serializer, input: Eirp) {
    val UNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("units"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(UNITS_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Value is written before units, the reverse of the order the descriptor lists them in.
        field(VALUE_DESCRIPTOR, input.value)
        field(UNITS_DESCRIPTOR, input.units.value)
    }
}
