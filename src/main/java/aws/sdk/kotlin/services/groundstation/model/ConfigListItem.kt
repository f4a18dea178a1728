/*
 * Holds a summary of one config as four optional fields, built through the companion invoke, which
 * applies a Builder block and calls build(). None of the fields is required, so build() never
 * rejects a builder and correctErrors() leaves it as it is. equals, hashCode and toString all
 * cover the same four fields.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An item in a list of configs.
 */
public class ConfigListItem private constructor(builder: Builder) {
    public val configArn: String? = builder.configArn

    public val configId: String? = builder.configId

    public val configType: ConfigCapabilityType? = builder.configType

    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ConfigListItem = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConfigListItem(")
        append("configArn=$configArn,")
        append("configId=$configId,")
        append("configType=$configType,")
        append("name=$name")
        append(")")
    }

    /**
     * Treats a null field as hash 0 before folding. With only name set, the result is
     * name.hashCode(), because 31 * 0 stays 0 through the first three steps.
     */
    override fun hashCode(): Int {
        var result = configArn?.hashCode() ?: 0
        result = 31 * result + (configId?.hashCode() ?: 0)
        result = 31 * result + (configType?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any other class before the cast, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as ConfigListItem
        if (configArn != other.configArn) return false
        if (configId != other.configId) return false
        if (configType != other.configType) return false
        if (name != other.name) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var configArn: String? = null

        public var configId: String? = null

        public var configType: ConfigCapabilityType? = null

        public var name: String? = null

        @PublishedApi
        internal fun build(): ConfigListItem = ConfigListItem(this)

        @PublishedApi
        internal constructor()

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
