/*
 * Immutable settings carrying one required ephemerisId. build() throws when the ID is missing,
 * unless correctErrors has filled it first.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Program track settings for azimuth elevation ephemerides.
 */
public class AzElProgramTrackSettings private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message, so invoking the companion
     * with a block that never sets ephemerisId fails inside build().
     */
    public val ephemerisId: String = requireNotNull(builder.ephemerisId) { "A non-null value must be provided for ephemerisId" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AzElProgramTrackSettings = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AzElProgramTrackSettings(")
        append("ephemerisId=$ephemerisId")
        append(")")
    }

    override fun hashCode(): Int {
        // No null check is needed, because the constructor guarantees that ephemerisId is
        // non-null.
        var result = ephemerisId.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AzElProgramTrackSettings
        if (ephemerisId != other.ephemerisId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var ephemerisId: String? = null

        @PublishedApi
        internal fun build(): AzElProgramTrackSettings = AzElProgramTrackSettings(this)

        @PublishedApi
        internal constructor()

        internal fun correctErrors(): Builder {
            // Replaces a missing ID with an empty string so that a later build() passes
            // requireNotNull instead of throwing.
            if (ephemerisId == null) ephemerisId = ""
            return this
        }
    }
}
