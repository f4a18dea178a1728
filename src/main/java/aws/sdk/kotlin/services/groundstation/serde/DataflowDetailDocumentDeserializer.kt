/*
 * Reads a JSON object into a DataflowDetail by taking its fields in whatever order they arrive and
 * filling a builder. The errorMessage string is read directly. The destination and source objects
 * are handed to their own document deserializers, which read from the same deserializer, so each
 * consumes its nested object in place before this loop resumes.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.DataflowDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDataflowDetailDocument(deserializer: Deserializer): DataflowDetail {
    val builder = DataflowDetail.Builder()
    val DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("destination"))
        val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorMessage"))
        val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(DESTINATION_DESCRIPTOR)
            field(ERRORMESSAGE_DESCRIPTOR)
            field(SOURCE_DESCRIPTOR)
            }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Keys that match none of the three descriptors are skipped, so unexpected fields do
            // not stop parsing. The loop ends when findNextFieldIndex returns null at the object's
            // end.
            when (findNextFieldIndex()) {
                    DESTINATION_DESCRIPTOR.index -> builder.destination = deserializeDestinationDocument(deserializer)
                    ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                    SOURCE_DESCRIPTOR.index -> builder.source = deserializeSourceDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields absent from the input are left unset on the builder, which then goes through
    // correctErrors before build.
    return builder.correctErrors()
        .build()
}
