/*
 * Holds the minute-usage figures returned by GetMinuteUsage: a reserved-minutes flag and four
 * minute counts, all of them optional. The companion's invoke runs the caller's block on a new
 * Builder and builds with no checks. equals compares all five fields in order. hashCode folds them
 * with 31 as the multiplier and counts each null as 0.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the GetMinuteUsage operation.
 */
public class GetMinuteUsageResponse private constructor(builder: Builder) {
    /**
     * Has three states: true, false, or null when absent. Equality keeps null apart from false.
     */
    public val isReservedMinutesCustomer: Boolean? = builder.isReservedMinutesCustomer

    public val totalReservedMinuteAllocation: Int? = builder.totalReservedMinuteAllocation

    public val upcomingMinutesScheduled: Int? = builder.upcomingMinutesScheduled

    public val totalScheduledMinutes: Int? = builder.totalScheduledMinutes

    /**
     * Taken as given, and no relation to the other counts is checked or computed here.
     */
    public val estimatedMinutesRemaining: Int? = builder.estimatedMinutesRemaining

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetMinuteUsageResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetMinuteUsageResponse(")
        append("isReservedMinutesCustomer=$isReservedMinutesCustomer,")
        append("totalReservedMinuteAllocation=$totalReservedMinuteAllocation,")
        append("upcomingMinutesScheduled=$upcomingMinutesScheduled,")
        append("totalScheduledMinutes=$totalScheduledMinutes,")
        append("estimatedMinutesRemaining=$estimatedMinutesRemaining")
        append(")")
    }

    override fun hashCode(): Int {
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null gives 0, so the flag
        // alone separates all three states.
        var result = isReservedMinutesCustomer?.hashCode() ?: 0
        result = 31 * result + (totalReservedMinuteAllocation ?: 0)
        result = 31 * result + (upcomingMinutesScheduled ?: 0)
        result = 31 * result + (totalScheduledMinutes ?: 0)
        // With every field null the result stays 0. With only estimatedMinutesRemaining set to 5
        // it is 5, because every earlier step multiplies 0.
        result = 31 * result + (estimatedMinutesRemaining ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetMinuteUsageResponse
        if (isReservedMinutesCustomer != other.isReservedMinutesCustomer) return false
        if (totalReservedMinuteAllocation != other.totalReservedMinuteAllocation) return false
        if (upcomingMinutesScheduled != other.upcomingMinutesScheduled) return false
        if (totalScheduledMinutes != other.totalScheduledMinutes) return false
        if (estimatedMinutesRemaining != other.estimatedMinutesRemaining) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var isReservedMinutesCustomer: Boolean? = null

        public var totalReservedMinuteAllocation: Int? = null

        public var upcomingMinutesScheduled: Int? = null

        public var totalScheduledMinutes: Int? = null

        public var estimatedMinutesRemaining: Int? = null

        @PublishedApi
        internal fun build(): GetMinuteUsageResponse = GetMinuteUsageResponse(this)

        @PublishedApi
        internal constructor()

        /**
         * Returns the builder unchanged, because no field is defaulted.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
