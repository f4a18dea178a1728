/*
 * Writes a TimeAzEl as a JSON object with three numeric fields, az, dt and el. Each is written on
 * every call, with no null checks.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.TimeAzEl
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeTimeAzElDocument(serializer: Serializer, input: TimeAzEl) {
    val AZ_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("az"))
    val DT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("dt"))
    val EL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("el"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AZ_DESCRIPTOR)
        field(DT_DESCRIPTOR)
        field(EL_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The output key order follows these calls (dt, az, el), not the order in which the
        // descriptors were registered.
        field(DT_DESCRIPTOR, input.dt)
        field(AZ_DESCRIPTOR, input.az)
        field(EL_DESCRIPTOR, input.el)
    }
}
