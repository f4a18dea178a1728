/*
 * Reads one JSON object into a Source, matching keys by name in any order and routing each known
 * key to its builder property, while skipValue() discards unknown keys. The nested configDetails
 * object goes to the union reader on the same deserializer. The builder passes through
 * correctErrors() before build().
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.ConfigCapabilityType
import aws.sdk.kotlin.services.groundstation.model.Source
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSourceDocument(deserializer: Deserializer): Source {
    val builder = Source.Builder()
    val CONFIGDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configDetails"))
    val CONFIGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configId"))
    val CONFIGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("configType"))
    val DATAFLOWSOURCEREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataflowSourceRegion"))
    // The when below matches fields by descriptor index, so each descriptor read there must also
    // be registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGDETAILS_DESCRIPTOR)
        field(CONFIGID_DESCRIPTOR)
        field(CONFIGTYPE_DESCRIPTOR)
        field(DATAFLOWSOURCEREGION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The union reader consumes the whole nested object. DocumentsTest shows that
                // reader throwing DeserializationException on {}, so an empty configDetails makes
                // this whole read fail.
                CONFIGDETAILS_DESCRIPTOR.index -> builder.configDetails = deserializeConfigDetailsDocument(deserializer)
                CONFIGID_DESCRIPTOR.index -> builder.configId = deserializeString()
                CONFIGTYPE_DESCRIPTOR.index -> builder.configType = ConfigCapabilityType.fromValue(deserializeString())
                DATAFLOWSOURCEREGION_DESCRIPTOR.index -> builder.dataflowSourceRegion = deserializeString()
                // No further fields ends the loop; without this break the loop would never exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
