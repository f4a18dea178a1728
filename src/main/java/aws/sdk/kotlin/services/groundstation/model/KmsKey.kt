package aws.sdk.kotlin.services.groundstation.model

/**
 * A KMS key, given by key ARN, alias ARN or alias name.
 */
public sealed class KmsKey {
    public data class KmsKeyArn(val value: String) : KmsKey()

    public data class KmsAliasArn(val value: String) : KmsKey()

    public data class KmsAliasName(val value: String) : KmsKey()

    public object SdkUnknown : KmsKey()
}
