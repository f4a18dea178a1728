/*
 * Reads a Destination from a JSON-style deserializer by describing its four fields, walking the
 * object's fields one at a time into a builder, and building the result. The nested configDetails
 * is handed to deserializeConfigDetailsDocument on the same deserializer, so that reader consumes
 * the whole nested object before the loop asks for the next field.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.ConfigCapabilityType
import aws.sdk.kotlin.services.groundstation.model.Destination
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDestinationDocument(deserializer: Deserializer): Destination {
    val builder = Destination.Builder()
    val CONFIGDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configDetails"))
    val CONFIGID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("configId"))
    val CONFIGTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("configType"))
    val DATAFLOWDESTINATIONREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dataflowDestinationRegion"))
    // The object descriptor registers the four field descriptors, so findNextFieldIndex can match
    // each incoming name to one of their indices.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CONFIGDETAILS_DESCRIPTOR)
            field(CONFIGID_DESCRIPTOR)
            field(CONFIGTYPE_DESCRIPTOR)
            field(DATAFLOWDESTINATIONREGION_DESCRIPTOR)
        }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
    loop@while(true) {
        // A field seen twice overwrites its earlier builder value, a field that never appears
        // leaves its builder property unset, and unmatched names have their values skipped so the
        // reader stays aligned.
        when (findNextFieldIndex()) {
            CONFIGDETAILS_DESCRIPTOR.index -> builder.configDetails = deserializeConfigDetailsDocument(deserializer)
            CONFIGID_DESCRIPTOR.index -> builder.configId = deserializeString()
            CONFIGTYPE_DESCRIPTOR.index -> builder.configType = ConfigCapabilityType.fromValue(deserializeString())
            DATAFLOWDESTINATIONREGION_DESCRIPTOR.index -> builder.dataflowDestinationRegion = deserializeString()
            null -> break@loop
            else -> skipValue()
        }
    }
    }

    // correctErrors runs on the builder only after every field has been read, just before build.
    builder.correctErrors()
    return builder.build()
}
