/*
 * Builds a RangedConnectionDetails from a JSON object, reading mtu as an integer and socketAddress
 * through deserializeRangedSocketAddressDocument, then finishing with the builder.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.RangedConnectionDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRangedConnectionDetailsDocument(deserializer: Deserializer): RangedConnectionDetails {
    val builder = RangedConnectionDetails.Builder()
    val MTU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("mtu"))
    val SOCKETADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("socketAddress"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MTU_DESCRIPTOR)
        field(SOCKETADDRESS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys other than mtu and socketAddress are skipped, and a repeated key keeps its last
            // value.
            when (findNextFieldIndex()) {
                MTU_DESCRIPTOR.index -> builder.mtu = deserializeInt()
                // The nested reader gets the same deserializer, so it consumes the whole
                // socketAddress object before the loop asks for the next key.
                SOCKETADDRESS_DESCRIPTOR.index -> builder.socketAddress = deserializeRangedSocketAddressDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop so it sees every parsed field, and before build.
    builder.correctErrors()
    return builder.build()
}
