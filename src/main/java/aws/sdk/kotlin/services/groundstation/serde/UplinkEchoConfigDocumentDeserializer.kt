/*
 * Reads a JSON object into an UplinkEchoConfig. It takes antennaUplinkConfigArn as a string and
 * enabled as a JSON boolean, and skips any other key.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.UplinkEchoConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeUplinkEchoConfigDocument(deserializer: Deserializer): UplinkEchoConfig {
    val builder = UplinkEchoConfig.Builder()
    val ANTENNAUPLINKCONFIGARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("antennaUplinkConfigArn"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ANTENNAUPLINKCONFIGARN_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ANTENNAUPLINKCONFIGARN_DESCRIPTOR.index -> builder.antennaUplinkConfigArn = deserializeString()
                // DocumentsTest reads {"enabled":true,"antennaUplinkConfigArn":"a"} through the
                // ConfigTypeData union. It gets back enabled true and the ARN a, even though
                // enabled arrives first.
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                // Reaching the end of the object is the only normal exit from this loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
