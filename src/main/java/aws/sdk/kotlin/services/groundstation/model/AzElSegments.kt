/*
 * Immutable wrapper around one required list of AzElSegment. The list may be empty but not null.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A list of azimuth elevation segments.
 */
public class AzElSegments private constructor(builder: Builder) {
    /**
     * A null list makes the constructor throw IllegalArgumentException; an empty list is accepted.
     */
    public val azElSegmentList: List<AzElSegment> = requireNotNull(builder.azElSegmentList) { "A non-null value must be provided for azElSegmentList" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AzElSegments = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AzElSegments(")
        append("azElSegmentList=$azElSegmentList")
        append(")")
    }

    override fun hashCode(): Int {
        // Hashes the list directly, because it can never be null.
        var result = azElSegmentList.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AzElSegments
        // Compares the segments in order, using each AzElSegment's equals.
        if (azElSegmentList != other.azElSegmentList) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var azElSegmentList: List<AzElSegment>? = null

        @PublishedApi
        internal fun build(): AzElSegments = AzElSegments(this)

        @PublishedApi
        internal constructor()

        internal fun correctErrors(): Builder {
            // Fills a missing list with an empty one so that build() no longer throws.
            if (azElSegmentList == null) azElSegmentList = emptyList()
            return this
        }
    }
}
