/*
 * Wraps a single required Criticality setting named autotrack, built through a DSL block. The
 * private constructor checks that the setting is non-null. The hash is just that value's hash, and
 * equality defers to the value's equals.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A tracking config.
 */
public class TrackingConfig private constructor(builder: Builder) {
    public val autotrack: Criticality = requireNotNull(builder.autotrack) { "A non-null value must be provided for autotrack" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TrackingConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TrackingConfig(")
        append("autotrack=$autotrack")
        append(")")
    }

    override fun hashCode(): Int {
        // With a single field there is no 31-based mixing; the result is the field's hash
        // unchanged.
        var result = autotrack.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TrackingConfig
        if (autotrack != other.autotrack) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var autotrack: Criticality? = null

        @PublishedApi
        internal fun build(): TrackingConfig = TrackingConfig(this)

        @PublishedApi
        internal constructor()

        internal fun correctErrors(): Builder {
            // Sets a missing autotrack to Criticality.SdkUnknown("no value provided"), so a build
            // after this step cannot throw.
            if (autotrack == null) autotrack = Criticality.SdkUnknown("no value provided")
            return this
        }
    }
}
