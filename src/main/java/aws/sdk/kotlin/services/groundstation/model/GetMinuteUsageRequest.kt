/*
 * Carries an optional month and year for a GetMinuteUsage call, built through the companion's
 * invoke from a caller-configured Builder. Neither value is checked for range or presence, so
 * build never throws and any Int is accepted.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the GetMinuteUsage operation.
 */
public class GetMinuteUsageRequest private constructor(builder: Builder) {
    public val month: Int? = builder.month

    public val year: Int? = builder.year

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetMinuteUsageRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetMinuteUsageRequest(")
        append("month=$month,")
        append("year=$year")
        append(")")
    }

    override fun hashCode(): Int {
        // Ints hash to themselves. Month 2 and year 10 give 31*2+10 = 72, and both null give 0.
        var result = month ?: 0
        result = 31 * result + (year ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetMinuteUsageRequest
        if (month != other.month) return false
        // A request with only the month set is not equal to one with the same month and any
        // non-null year.
        if (year != other.year) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var month: Int? = null

        public var year: Int? = null

        @PublishedApi
        internal fun build(): GetMinuteUsageRequest = GetMinuteUsageRequest(this)

        @PublishedApi
        internal constructor()

        /**
         * Returns the builder as it is, with no defaults applied.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
