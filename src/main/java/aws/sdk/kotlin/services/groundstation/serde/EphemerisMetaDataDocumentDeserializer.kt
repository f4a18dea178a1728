/*
 * Reads one JSON object into an EphemerisMetaData. Four field descriptors are gathered into an
 * object descriptor, and the struct reader walks the object's keys. Each recognized key fills the
 * matching builder property, and the builder is finalized once the object ends.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.EphemerisMetaData
import aws.sdk.kotlin.services.groundstation.model.EphemerisSource
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

fun deserializeEphemerisMetaDataDocument(deserializer: Deserializer): EphemerisMetaData {
    val builder = EphemerisMetaData.Builder()
    val EPHEMERISID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ephemerisId"))
    val EPOCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("epoch"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EPHEMERISID_DESCRIPTOR)
        field(EPOCH_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null, which marks the end of the object.
        // Keys that match none of the four descriptors go to skipValue, so their values are
        // consumed without ending the read.
        loop@while(true) {
            when(findNextFieldIndex()) {
                EPHEMERISID_DESCRIPTOR.index -> builder.ephemerisId = deserializeString()
                // The epoch arrives as a string and is turned into an Instant through
                // fromEpochSeconds.
                EPOCH_DESCRIPTOR.index -> builder.epoch = deserializeString().let { Instant.fromEpochSeconds(it) }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeString().let { EphemerisSource.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
        // correctErrors runs inside the struct block after the last key has been read, so it sees
        // every field that was set. build is called only after that.
        builder.correctErrors()
    }
    return builder.build()
}
