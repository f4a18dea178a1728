/*
 * Writes TleData as an object holding the two TLE lines as strings and, when set, a nested
 * validTimeRange. It writes through the caller's serializer, so the object lands inside whatever
 * document that serializer is already building.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.TleData
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeTleDataDocument(serializer: Serializer, input: TleData) {
    val TLELINE1_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tleLine1"))
    val TLELINE2_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("tleLine2"))
    val VALIDTIMERANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("validTimeRange"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TLELINE1_DESCRIPTOR)
        field(TLELINE2_DESCRIPTOR)
        field(VALIDTIMERANGE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(TLELINE1_DESCRIPTOR, input.tleLine1)
        field(TLELINE2_DESCRIPTOR, input.tleLine2)
        // A null range omits the validTimeRange key entirely; otherwise serializeTimeRangeDocument
        // writes the nested object through this same serializer, after both TLE lines.
        input.validTimeRange?.let { field(VALIDTIMERANGE_DESCRIPTOR, it, ::serializeTimeRangeDocument) }
    }
}
