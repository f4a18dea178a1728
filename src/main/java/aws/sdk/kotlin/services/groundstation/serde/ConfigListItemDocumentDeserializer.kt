/*
 * Builds a ConfigListItem from a JSON object by looping over its keys and assigning each known one
 * to a builder field. After the loop, correctErrors runs on the builder and build produces the
 * item. Key order in the input does not matter, and a repeated key overwrites the earlier value.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.ConfigCapabilityType
import aws.sdk.kotlin.services.groundstation.model.ConfigListItem
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConfigListItemDocument(deserializer: Deserializer): ConfigListItem {
    // The builder is created before reading starts, so any field missing from the JSON keeps
    // whatever value the builder starts with.
    val builder = ConfigListItem.Builder()
    val CONFIGARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configArn"))
    val CONFIGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configId"))
    val CONFIGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("configType"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGARN_DESCRIPTOR)
        field(CONFIGID_DESCRIPTOR)
        field(CONFIGTYPE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONFIGARN_DESCRIPTOR.index -> builder.configArn = deserializeString()
                CONFIGID_DESCRIPTOR.index -> builder.configId = deserializeString()
                // configType arrives as a JSON string and is mapped to the enum through
                // ConfigCapabilityType.fromValue.
                CONFIGTYPE_DESCRIPTOR.index -> builder.configType = ConfigCapabilityType.fromValue(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the filled builder just before build, so whatever it changes shows in
    // the returned item.
    builder.correctErrors()
    return builder.build()
}
