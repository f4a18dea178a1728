/*
 * Writes a ComponentVersion as a JSON object with two properties: componentType, holding a string,
 * and versions, holding an array of the version strings in list order.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.ComponentVersion
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeComponentVersionDocument(serializer: Serializer, input: ComponentVersion) {
    val COMPONENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("componentType"))
    val VERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("versions"))
    // The object descriptor registers both field descriptors, so the struct serializer knows its
    // members before any field is written.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPONENTTYPE_DESCRIPTOR)
        field(VERSIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(COMPONENTTYPE_DESCRIPTOR, input.componentType)

        // Each element of versions is written as a plain JSON string, in the list's iteration
        // order.
        listField(VERSIONS_DESCRIPTOR) {
            for (elem0 in input.versions) {
                serializeString(elem0)
            }
        }
    }
}
