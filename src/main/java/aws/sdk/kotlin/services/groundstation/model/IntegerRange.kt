/*
 * Holds a pair of required integer bounds, minimum and maximum, and is built only through the
 * companion invoke. Invoke runs a configuration block on a fresh Builder and then calls build. The
 * constructor reads both values from the builder and throws IllegalArgumentException, naming the
 * field, if either is still null. Equality and hashing use both bounds.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A range of integers.
 */
public class IntegerRange private constructor(builder: Builder) {
    public val minimum: Int = requireNotNull(builder.minimum) { "A non-null value must be provided for minimum" }

    public val maximum: Int = requireNotNull(builder.maximum) { "A non-null value must be provided for maximum" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): IntegerRange = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("IntegerRange(")
        append("minimum=$minimum,")
        append("maximum=$maximum")
        append(")")
    }

    /**
     * Combines the bounds in declaration order. For minimum 2 and maximum 5 the hash is 31 * 2 + 5
     * = 67.
     */
    override fun hashCode(): Int {
        var result = minimum
        result = 31 * result + maximum
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IntegerRange
        if (minimum != other.minimum) return false
        if (maximum != other.maximum) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var minimum: Int? = null

        public var maximum: Int? = null

        @PublishedApi
        internal fun build(): IntegerRange = IntegerRange(this)

        @PublishedApi
        internal constructor()

        /**
         * Replaces each missing bound with 0 so that a later build cannot fail on it, and keeps
         * any bound that is already set.
         */
        internal fun correctErrors(): Builder {
            if (minimum == null) minimum = 0
            if (maximum == null) maximum = 0
            return this
        }
    }
}
