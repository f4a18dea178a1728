/*
 * Builds a DataflowEndpoint from a JSON object. It reads mtu as an integer, name as a string, and
 * status as a string that is converted to EndpointStatus. The nested address object goes through
 * deserializeSocketAddressDocument on the shared deserializer. Each match overwrites the builder
 * property, so a repeated key keeps its last value.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.DataflowEndpoint
import aws.sdk.kotlin.services.groundstation.model.EndpointStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDataflowEndpointDocument(deserializer: Deserializer): DataflowEndpoint {
    val builder = DataflowEndpoint.Builder()
    val ADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("address"))
        val MTU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("mtu"))
        val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
        // On the wire, status is declared as a string even though the model holds an
        // EndpointStatus, and the conversion happens when the value is read.
        val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ADDRESS_DESCRIPTOR)
            field(MTU_DESCRIPTOR)
            field(NAME_DESCRIPTOR)
            field(STATUS_DESCRIPTOR)
            }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                    // The nested reader consumes the whole address object before control returns
                    // to this loop for the next key.
                    ADDRESS_DESCRIPTOR.index -> builder.address = deserializeSocketAddressDocument(deserializer)
                    MTU_DESCRIPTOR.index -> builder.mtu = deserializeInt()
                    NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                    STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { EndpointStatus.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors()
        .build()
}
