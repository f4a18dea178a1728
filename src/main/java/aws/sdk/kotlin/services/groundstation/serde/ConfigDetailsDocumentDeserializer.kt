/*
 * Reads a JSON ConfigDetails union into the matching ConfigDetails variant, handing the member's
 * value to that variant's own document deserializer. Keys are read in a loop until none remain.
 * Each recognized key overwrites result, so if several members appear, the last one wins. An
 * unrecognized key has its value skipped and sets the result to SdkUnknown, though a later known
 * member can still replace it.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.ConfigDetails
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConfigDetailsDocument(deserializer: Deserializer): ConfigDetails {
    val ANTENNADEMODDECODEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("antennaDemodDecodeDetails"))
    val ENDPOINTDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("endpointDetails"))
    val S3RECORDINGDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3RecordingDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The __type key is ignored, so a type tag in the payload is not treated as an unknown
        // member.
        trait(IgnoreKey("__type"))
        field(ANTENNADEMODDECODEDETAILS_DESCRIPTOR)
        field(ENDPOINTDETAILS_DESCRIPTOR)
        field(S3RECORDINGDETAILS_DESCRIPTOR)
    }
    // The result stays null until some member is read, so an empty object leaves it null.
    var result: ConfigDetails? = null
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ANTENNADEMODDECODEDETAILS_DESCRIPTOR.index -> result = ConfigDetails.AntennaDemodDecodeDetails(deserializeAntennaDemodDecodeDetailsDocument(deserializer))
                ENDPOINTDETAILS_DESCRIPTOR.index -> result = ConfigDetails.EndpointDetails(deserializeEndpointDetailsDocument(deserializer))
                S3RECORDINGDETAILS_DESCRIPTOR.index -> result = ConfigDetails.S3RecordingDetails(deserializeS3RecordingDetailsDocument(deserializer))
                null -> break@loop
                else -> {
                    // The unknown member's value must be consumed so the next findNextFieldIndex
                    // call starts at the following key.
                    skipValue()
                    result = ConfigDetails.SdkUnknown
                }
            }
        }
    }
    // An object with no members, such as {}, reaches this point with result still null and fails
    // with DeserializationException.
    return result ?: throw DeserializationException("Deserialized union value unexpectedly null: ConfigDetails")
}
