/*
 * Writes a DataflowEndpointConfig as a JSON object with the two keys that its deserializer reads
 * back.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.DataflowEndpointConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeDataflowEndpointConfigDocument(serializer: Serializer, input: DataflowEndpointConfig) {
    val DATAFLOWENDPOINTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataflowEndpointName"))
    val DATAFLOWENDPOINTREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataflowEndpointRegion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAFLOWENDPOINTNAME_DESCRIPTOR)
        field(DATAFLOWENDPOINTREGION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(DATAFLOWENDPOINTNAME_DESCRIPTOR, input.dataflowEndpointName)
        // The region is written only when it is set, so a null region leaves the key out of the
        // object instead of writing a null value. For example, input with name "a" and no region
        // produces an object with only the dataflowEndpointName entry.
        input.dataflowEndpointRegion?.let {field(DATAFLOWENDPOINTREGION_DESCRIPTOR, it) }
    }
}
