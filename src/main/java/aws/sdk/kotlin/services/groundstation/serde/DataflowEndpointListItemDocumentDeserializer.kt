/*
 * Reads one JSON object into a DataflowEndpointListItem. Two string field descriptors are
 * registered on an object descriptor. The struct reader then reports field indexes, which are
 * matched against those descriptors and routed into a builder that produces the result once the
 * object ends.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.DataflowEndpointListItem
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDataflowEndpointListItemDocument(deserializer: Deserializer): DataflowEndpointListItem {
    val builder = DataflowEndpointListItem.Builder()
    val DATAFLOWENDPOINTGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataflowEndpointGroupArn"))
    val DATAFLOWENDPOINTGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataflowEndpointGroupId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAFLOWENDPOINTGROUPARN_DESCRIPTOR)
        field(DATAFLOWENDPOINTGROUPID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex returns null, which marks the end of the object. Keys that
        // match neither descriptor go to skipValue, so unexpected members are consumed instead of
        // stopping the parse.
        loop@while (true) {
            when (findNextFieldIndex()) {
                DATAFLOWENDPOINTGROUPARN_DESCRIPTOR.index -> builder.dataflowEndpointGroupArn = deserializeString()
                DATAFLOWENDPOINTGROUPID_DESCRIPTOR.index -> builder.dataflowEndpointGroupId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors()
        .build()
}
