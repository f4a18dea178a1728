/*
 * Reads a JSON object into a ConnectionDetails through its builder, filling mtu as an integer and
 * passing the nested socketAddress object to deserializeSocketAddressDocument.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.ConnectionDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConnectionDetailsDocument(deserializer: Deserializer): ConnectionDetails {
    val builder = ConnectionDetails.Builder()
    val mtuDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("mtu"))
    val socketAddressDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("socketAddress"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(mtuDescriptor)
        field(socketAddressDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // Keys may arrive in any order, unknown keys are skipped, and an absent key leaves its
            // builder property unassigned.
            when (findNextFieldIndex()) {
                mtuDescriptor.index -> builder.mtu = deserializeInt()
                socketAddressDescriptor.index -> builder.socketAddress = deserializeSocketAddressDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once the whole object has been read and before build, so it sees every field that was
    // set.
    builder.correctErrors()
    return builder.build()
}
