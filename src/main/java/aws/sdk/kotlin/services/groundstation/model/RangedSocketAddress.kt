/*
 * Holds an optional name and an optional IntegerRange port range, built from a block through the
 * companion invoke. Build never throws, even when portRange is absent. Equality compares portRange
 * with IntegerRange's equals, which matches on minimum and maximum.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A socket address with a port range.
 */
public class RangedSocketAddress private constructor(builder: Builder) {
    public val name: String? = builder.name

    public val portRange: IntegerRange? = builder.portRange

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RangedSocketAddress = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RangedSocketAddress(")
        append("name=$name,")
        append("portRange=$portRange")
        append(")")
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        // portRange contributes its own hash of 31 * minimum + maximum. A range of 8000 to 8010
        // adds 31 * 8000 + 8010 = 256010 to 31 times the name's hash.
        result = 31 * result + (portRange?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RangedSocketAddress
        if (name != other.name) return false
        if (portRange != other.portRange) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null

        public var portRange: IntegerRange? = null

        @PublishedApi
        internal fun build(): RangedSocketAddress = RangedSocketAddress(this)

        @PublishedApi
        internal constructor()

        /**
         * Returns the builder unchanged; nothing is required here, although IntegerRange itself
         * requires both bounds.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
