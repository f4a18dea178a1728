/*
 * Reads a JSON object whose only known key is autotrack into a TrackingConfig. The string value is
 * mapped through Criticality.fromValue and every other key is skipped.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.Criticality
import aws.sdk.kotlin.services.groundstation.model.TrackingConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTrackingConfigDocument(deserializer: Deserializer): TrackingConfig {
    val builder = TrackingConfig.Builder()
    val AUTOTRACK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("autotrack"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOTRACK_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // When autotrack is absent, the builder property stays unset until correctErrors()
                // and build().
                AUTOTRACK_DESCRIPTOR.index -> builder.autotrack = Criticality.fromValue(deserializeString())
                // The loop ends at the close of the object, and skipValue keeps the reader aligned
                // past unknown keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
