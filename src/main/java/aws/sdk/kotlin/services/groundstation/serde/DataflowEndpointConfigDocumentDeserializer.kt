/*
 * Decodes a JSON object into a DataflowEndpointConfig and is the counterpart of
 * serializeDataflowEndpointConfigDocument. Both functions use the keys dataflowEndpointName and
 * dataflowEndpointRegion, so renaming a key in only one of them breaks round trips.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.DataflowEndpointConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDataflowEndpointConfigDocument(deserializer: Deserializer): DataflowEndpointConfig {
    val builder = DataflowEndpointConfig.Builder()
    val DATAFLOWENDPOINTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataflowEndpointName"))
        val DATAFLOWENDPOINTREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataflowEndpointRegion"))
    // The when branches below compare against each descriptor's index, so every field that is read
    // must also be registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(DATAFLOWENDPOINTNAME_DESCRIPTOR)
            field(DATAFLOWENDPOINTREGION_DESCRIPTOR)
            }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                    DATAFLOWENDPOINTNAME_DESCRIPTOR.index -> builder.dataflowEndpointName = deserializeString()
                    DATAFLOWENDPOINTREGION_DESCRIPTOR.index -> builder.dataflowEndpointRegion = deserializeString()
                // A null index means the object is finished, and any other unmatched index is
                // skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors()
        .build()
}
