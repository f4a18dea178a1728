/*
 * Writes a KmsKey union value as a JSON object holding one string member, chosen by which of the
 * three known subtypes the value is.
 */
package aws.sdk.kotlin.services.groundstation.serde

import aws.sdk.kotlin.services.groundstation.model.KmsKey
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeKmsKeyDocument(serializer: Serializer, input: KmsKey) {
    // The descriptor registers all three members, but each call writes only the one that matches.
    // For example, a KmsAliasName value becomes an object with a single kmsAliasName field.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KMSALIASARN_DESCRIPTOR)
        field(KMSALIASNAME_DESCRIPTOR)
        field(KMSKEYARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // An SdkUnknown value has no member name to write, so serialization fails with
        // SerializationException.
        when (input) {
            is KmsKey.KmsKeyArn -> field(KMSKEYARN_DESCRIPTOR, input.value)
            is KmsKey.KmsAliasArn -> field(KMSALIASARN_DESCRIPTOR, input.value)
            is KmsKey.KmsAliasName -> field(KMSALIASNAME_DESCRIPTOR, input.value)
            is KmsKey.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}

private val KMSALIASARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsAliasArn"))

private val KMSALIASNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsAliasName"))

private val KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyArn"))
