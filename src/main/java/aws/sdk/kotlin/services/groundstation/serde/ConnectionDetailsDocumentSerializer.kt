/*
 * Writes a ConnectionDetails as a JSON object, the counterpart of its document deserializer, with
 * the nested socketAddress written by serializeSocketAddressDocument.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.ConnectionDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeConnectionDetailsDocument(serializer: Serializer, input: ConnectionDetails) {
    val mtuDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("mtu"))
    val socketAddressDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("socketAddress"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(mtuDescriptor)
        field(socketAddressDescriptor)
    }
    serializer.beginStruct(objDescriptor)
        .apply {
            // Only non-null properties are written, so a null property produces no key at all;
            // socketAddress is emitted before mtu, the reverse of the descriptor order.
            input.socketAddress?.let { field(socketAddressDescriptor, it, ::serializeSocketAddressDocument) }
            input.mtu?.let { field(mtuDescriptor, it) }
        }
        .endStruct()
}
