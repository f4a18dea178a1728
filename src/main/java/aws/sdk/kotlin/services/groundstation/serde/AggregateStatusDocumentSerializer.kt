/*
 * Writes an AggregateStatus as a JSON object with an optional status string and an optional
 * signatureMap object, leaving out each key whose property is null.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.AggregateStatus
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeAggregateStatusDocument(serializer: Serializer, input: AggregateStatus) {
    val SIGNATUREMAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("signatureMap"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SIGNATUREMAP_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // status is written through its value property, so the JSON gets the plain string form
        // rather than the Kotlin object.
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
        if (input.signatureMap != null) {
            mapField(SIGNATUREMAP_DESCRIPTOR) {
                for ((key, value) in input.signatureMap) {
                    // Each map pair becomes one member under signatureMap, named by the map key.
                    // An empty map still writes an empty object.
                    entry(key, value)
                }
            }
        }
    }
}
