/*
 * Wraps one required string of decode settings, built through the companion invoke, which applies
 * a Builder block and calls build(). build() throws IllegalArgumentException when the string is
 * still null. The text is stored as given, with no parsing or checking in this class.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A decode config.
 */
public class DecodeConfig private constructor(builder: Builder) {
    public val unvalidatedJson: String = requireNotNull(builder.unvalidatedJson) { "A non-null value must be provided for unvalidatedJson" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DecodeConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DecodeConfig(")
        append("unvalidatedJson=$unvalidatedJson")
        append(")")
    }

    /**
     * The hash is just the string's own hash, matching equals, which compares only that string.
     */
    override fun hashCode(): Int {
        var result = unvalidatedJson.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DecodeConfig
        if (unvalidatedJson != other.unvalidatedJson) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var unvalidatedJson: String? = null

        @PublishedApi
        internal fun build(): DecodeConfig = DecodeConfig(this)

        @PublishedApi
        internal constructor()

        /**
         * Puts an empty string in a missing value so that a build() after it does not throw.
         */
        internal fun correctErrors(): Builder {
            if (unvalidatedJson == null) unvalidatedJson = ""
            return this
        }
    }
}
