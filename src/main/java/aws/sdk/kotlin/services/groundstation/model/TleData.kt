/*
 * Carries two required lines of text and an optional TimeRange as an immutable value. A DSL block
 * fills a Builder, and build hands it to the private constructor, where requireNotNull throws
 * IllegalArgumentException if either line is null. The validity range is compared and hashed
 * through TimeRange's own equals and hashCode, which look at its start and end.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Two-line element set data.
 */
public class TleData private constructor(builder: Builder) {
    public val tleLine1: String = requireNotNull(builder.tleLine1) { "A non-null value must be provided for tleLine1" }

    public val tleLine2: String = requireNotNull(builder.tleLine2) { "A non-null value must be provided for tleLine2" }

    public val validTimeRange: TimeRange? = builder.validTimeRange

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TleData = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TleData(")
        append("tleLine1=$tleLine1,")
        append("tleLine2=$tleLine2,")
        append("validTimeRange=$validTimeRange")
        append(")")
    }

    override fun hashCode(): Int {
        var result = tleLine1.hashCode()
        result = 31 * result + tleLine2.hashCode()
        // A missing range adds 0, so the hash is then 31 times the combined hash of the two lines.
        result = 31 * result + (validTimeRange?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TleData
        if (tleLine1 != other.tleLine1) return false
        if (tleLine2 != other.tleLine2) return false
        if (validTimeRange != other.validTimeRange) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var tleLine1: String? = null

        public var tleLine2: String? = null

        public var validTimeRange: TimeRange? = null

        @PublishedApi
        internal fun build(): TleData = TleData(this)

        @PublishedApi
        internal constructor()

        /**
         * Only the two lines get empty strings. validTimeRange is optional and stays null.
         */
        internal fun correctErrors(): Builder {
            if (tleLine1 == null) tleLine1 = ""
            if (tleLine2 == null) tleLine2 = ""
            return this
        }
    }
}
