/*
 * Reads a union-shaped JSON object into an EphemerisTypeDescription. The oem and tle keys each
 * wrap a nested ephemeris description read by deserializeEphemerisDescriptionDocument, and any
 * other key yields SdkUnknown. The value is returned from inside the struct block, and an object
 * with no members makes the function throw.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.EphemerisTypeDescription
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEphemerisTypeDescriptionDocument(deserializer: Deserializer): EphemerisTypeDescription {
    // This stays null until a member is read. If several keys appear, each one overwrites it, so
    // the last key wins; for example, oem followed by tle gives Tle.
    var result: EphemerisTypeDescription? = null
    val OEM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("oem"))
    val TLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tle"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        trait(IgnoreKey("__type"))
        field(OEM_DESCRIPTOR)
        field(TLE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // The nested object is read through the same deserializer that is walking the
                // outer object.
                OEM_DESCRIPTOR.index -> result = EphemerisTypeDescription.Oem(deserializeEphemerisDescriptionDocument(deserializer))
                TLE_DESCRIPTOR.index -> result = EphemerisTypeDescription.Tle(deserializeEphemerisDescriptionDocument(deserializer))
                null -> break@loop
                else -> {
                    skipValue()
                    // An unrecognized key's value is still consumed with skipValue before the
                    // union is marked SdkUnknown, so reading continues at the next key.
                    result = EphemerisTypeDescription.SdkUnknown
                }
            }
        }
        // This return compiles only because deserializeStruct is inline, so it exits the whole
        // function with the union. An empty object leaves result null and raises
        // DeserializationException.
        return result ?: throw DeserializationException("Deserialized union value unexpectedly null: EphemerisTypeDescription")
    }
}
