/*
 * Immutable segment of time-stamped azimuth/elevation points, with a required reference epoch, a
 * required point list and an optional valid time range. build() rejects a missing required field
 * unless correctErrors has filled defaults first.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A segment of azimuth elevation data.
 */
public class AzElSegment private constructor(builder: Builder) {
    /**
     * A null epoch makes the constructor throw IllegalArgumentException with this message.
     */
    public val referenceEpoch: Instant = requireNotNull(builder.referenceEpoch) { "A non-null value must be provided for referenceEpoch" }

    /**
     * Also required; an empty list passes the check, and only null fails.
     */
    public val azElList: List<TimeAzEl> = requireNotNull(builder.azElList) { "A non-null value must be provided for azElList" }

    /**
     * The only optional field, so it is the only one whose hash falls back to 0.
     */
    public val validTimeRange: Iso8601TimeRange? = builder.validTimeRange

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AzElSegment = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AzElSegment(")
        append("referenceEpoch=$referenceEpoch,")
        append("azElList=$azElList,")
        append("validTimeRange=$validTimeRange")
        append(")")
    }

    override fun hashCode(): Int {
        // The two required fields are hashed directly; the optional range goes through ?. with 0
        // for null.
        var result = referenceEpoch.hashCode()
        result = 31 * result + azElList.hashCode()
        result = 31 * result + (validTimeRange?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AzElSegment
        if (referenceEpoch != other.referenceEpoch) return false
        // List equality is ordered, so the same points in a different order make an unequal
        // segment.
        if (azElList != other.azElList) return false
        if (validTimeRange != other.validTimeRange) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var referenceEpoch: Instant? = null

        public var azElList: List<TimeAzEl>? = null

        public var validTimeRange: Iso8601TimeRange? = null

        @PublishedApi
        internal fun build(): AzElSegment = AzElSegment(this)

        @PublishedApi
        internal constructor()

        internal fun correctErrors(): Builder {
            // A missing epoch becomes epoch second zero, parsed from the string "0".
            if (referenceEpoch == null) referenceEpoch = Instant.fromEpochSeconds("0")
            // A missing list becomes empty, so build() succeeds with no points.
            if (azElList == null) azElList = emptyList()
            return this
        }
    }
}
