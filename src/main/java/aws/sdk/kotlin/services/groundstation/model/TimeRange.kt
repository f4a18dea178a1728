/*
 * Holds a required start and end Instant as an immutable value. It is built by applying a DSL
 * block to a Builder, and the private constructor checks both fields. Equality and hashing use the
 * Instant values themselves. No ordering between start and end is checked, so an end before the
 * start still builds.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A time range written as epoch seconds.
 */
public class TimeRange private constructor(builder: Builder) {
    /**
     * A null start throws IllegalArgumentException before endTime is examined.
     */
    public val startTime: Instant = requireNotNull(builder.startTime) { "A non-null value must be provided for startTime" }

    public val endTime: Instant = requireNotNull(builder.endTime) { "A non-null value must be provided for endTime" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TimeRange = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TimeRange(")
        append("startTime=$startTime,")
        append("endTime=$endTime")
        append(")")
    }

    override fun hashCode(): Int {
        var result = startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TimeRange
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var startTime: Instant? = null

        public var endTime: Instant? = null

        @PublishedApi
        internal fun build(): TimeRange = TimeRange(this)

        @PublishedApi
        internal constructor()

        internal fun correctErrors(): Builder {
            // Each missing bound becomes the instant at 0 epoch seconds, parsed from the string
            // "0". A range corrected at both ends therefore starts and ends at the same instant.
            if (startTime == null) startTime = Instant.fromEpochSeconds("0")
            if (endTime == null) endTime = Instant.fromEpochSeconds("0")
            return this
        }
    }
}
