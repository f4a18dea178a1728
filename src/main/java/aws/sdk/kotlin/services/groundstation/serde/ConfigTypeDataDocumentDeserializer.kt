/*
 * Reads a JSON object holding one member of the ConfigTypeData union and returns the matching
 * variant. Eight struct field descriptors are registered on one object descriptor. The read loop
 * compares each key's index against them and hands the nested object to that member's own document
 * deserializer. A local nullable value carries the result across iterations, so later members
 * overwrite earlier ones, and the function fails when nothing was set.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.ConfigTypeData
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConfigTypeDataDocument(deserializer: Deserializer): ConfigTypeData {
    // Stays null until a key is seen, so an empty object such as {} leaves it null and ends in the
    // exception at the return.
    var value: ConfigTypeData? = null
    val antennaDownlinkConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("antennaDownlinkConfig"))
    val antennaDownlinkDemodDecodeConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("antennaDownlinkDemodDecodeConfig"))
    val antennaUplinkConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("antennaUplinkConfig"))
    val dataflowEndpointConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("dataflowEndpointConfig"))
    val s3RecordingConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3RecordingConfig"))
    val telemetrySinkConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("telemetrySinkConfig"))
    val trackingConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("trackingConfig"))
    val uplinkEchoConfigDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("uplinkEchoConfig"))
    val objDescriptor = SdkObjectDescriptor.build {
        // The __type key is registered to be ignored rather than read as a member or counted as an
        // unknown key.
        trait(IgnoreKey("__type"))
        field(antennaDownlinkConfigDescriptor)
        field(antennaDownlinkDemodDecodeConfigDescriptor)
        field(antennaUplinkConfigDescriptor)
        field(dataflowEndpointConfigDescriptor)
        field(s3RecordingConfigDescriptor)
        field(telemetrySinkConfigDescriptor)
        field(trackingConfigDescriptor)
        field(uplinkEchoConfigDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // findNextFieldIndex yields the index a key received when its descriptor was
            // registered above, or null once the object has no more keys.
            when (findNextFieldIndex()) {
                antennaDownlinkConfigDescriptor.index -> value = ConfigTypeData.AntennaDownlinkConfig(deserializeAntennaDownlinkConfigDocument(deserializer))
                antennaDownlinkDemodDecodeConfigDescriptor.index -> value = ConfigTypeData.AntennaDownlinkDemodDecodeConfig(deserializeAntennaDownlinkDemodDecodeConfigDocument(deserializer))
                antennaUplinkConfigDescriptor.index -> value = ConfigTypeData.AntennaUplinkConfig(deserializeAntennaUplinkConfigDocument(deserializer))
                dataflowEndpointConfigDescriptor.index -> value = ConfigTypeData.DataflowEndpointConfig(deserializeDataflowEndpointConfigDocument(deserializer))
                s3RecordingConfigDescriptor.index -> value = ConfigTypeData.S3RecordingConfig(deserializeS3RecordingConfigDocument(deserializer))
                telemetrySinkConfigDescriptor.index -> value = ConfigTypeData.TelemetrySinkConfig(deserializeTelemetrySinkConfigDocument(deserializer))
                trackingConfigDescriptor.index -> value = ConfigTypeData.TrackingConfig(deserializeTrackingConfigDocument(deserializer))
                uplinkEchoConfigDescriptor.index -> value = ConfigTypeData.UplinkEchoConfig(deserializeUplinkEchoConfigDocument(deserializer))
                // The loop ends only when the object is exhausted, with no early exit after the
                // first member, so when two members are present the last one read is the one
                // returned.
                null -> break@loop
                else -> {
                    // A key outside the eight members sets SdkUnknown and its value is skipped;
                    // for example, {"trackingConfig":{...},"other":1} returns SdkUnknown because
                    // "other" comes last and overwrites the tracking config.
                    value = ConfigTypeData.SdkUnknown
                    skipValue()
                }
            }
        }
    }

    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: ConfigTypeData")
}
