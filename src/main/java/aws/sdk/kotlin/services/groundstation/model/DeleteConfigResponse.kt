/*
 * Carries the ARN, ID and type of a deleted config as optional fields, built through the companion
 * invoke, which applies a Builder block and calls build(). No field is required, so build()
 * accepts any builder and correctErrors() returns it unchanged. equals, hashCode and toString each
 * cover all three fields.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the DeleteConfig operation.
 */
public class DeleteConfigResponse private constructor(builder: Builder) {
    public val configArn: String? = builder.configArn

    public val configId: String? = builder.configId

    public val configType: ConfigCapabilityType? = builder.configType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteConfigResponse = Builder().apply(block).build()
    }

    /**
     * Prints configType through the object's toString, so Tracking shows as Tracking rather than
     * tracking.
     */
    override fun toString(): String = buildString {
        append("DeleteConfigResponse(")
        append("configArn=$configArn,")
        append("configId=$configId,")
        append("configType=$configType")
        append(")")
    }

    /**
     * Folds the three hashes left to right with a multiplier of 31, using 0 for null. With only
     * configId set, the result is 31 * configId.hashCode().
     */
    override fun hashCode(): Int {
        var result = configArn?.hashCode() ?: 0
        result = 31 * result + (configId?.hashCode() ?: 0)
        result = 31 * result + (configType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteConfigResponse
        if (configArn != other.configArn) return false
        if (configId != other.configId) return false
        if (configType != other.configType) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var configArn: String? = null

        public var configId: String? = null

        public var configType: ConfigCapabilityType? = null

        @PublishedApi
        internal fun build(): DeleteConfigResponse = DeleteConfigResponse(this)

        @PublishedApi
        internal constructor()

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
