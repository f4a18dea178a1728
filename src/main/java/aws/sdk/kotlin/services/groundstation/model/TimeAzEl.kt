/*
 * Holds three required Double values, dt, az and el, as an immutable record built through a DSL
 * block. The constructor throws IllegalArgumentException for any of them left null. toString,
 * hashCode and equals read the fields in that order.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An azimuth and elevation at a time offset.
 */
public class TimeAzEl private constructor(builder: Builder) {
    public val dt: Double = requireNotNull(builder.dt) { "A non-null value must be provided for dt" }

    public val az: Double = requireNotNull(builder.az) { "A non-null value must be provided for az" }

    public val el: Double = requireNotNull(builder.el) { "A non-null value must be provided for el" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TimeAzEl = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TimeAzEl(")
        append("dt=$dt,")
        append("az=$az,")
        append("el=$el")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dt.hashCode()
        result = 31 * result + az.hashCode()
        result = 31 * result + el.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TimeAzEl
        // These comparisons follow IEEE 754 rules for the Double type. As a result, an instance
        // holding NaN is unequal to a distinct instance with the same fields, although the
        // identity check above still makes it equal to itself.
        if (dt != other.dt) return false
        if (az != other.az) return false
        if (el != other.el) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var dt: Double? = null

        public var az: Double? = null

        public var el: Double? = null

        @PublishedApi
        internal fun build(): TimeAzEl = TimeAzEl(this)

        @PublishedApi
        internal constructor()

        internal fun correctErrors(): Builder {
            // Each missing value becomes 0.0, after which build cannot throw.
            if (dt == null) dt = 0.0
            if (az == null) az = 0.0
            if (el == null) el = 0.0
            return this
        }
    }
}
