/*
 * Pairs an optional ephemeris ID with a required ephemeris type, built through the companion's
 * invoke from a caller-configured Builder. Only the type is enforced: build throws
 * IllegalArgumentException when it is null, while a null ID is kept as it is. Two instances are
 * equal when both fields match, and a null ID equals only another null ID.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The ephemeris a contact uses.
 */
public class EphemerisResponseData private constructor(builder: Builder) {
    public val ephemerisId: String? = builder.ephemerisId

    public val ephemerisType: EphemerisType = requireNotNull(builder.ephemerisType) { "A non-null value must be provided for ephemerisType" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EphemerisResponseData = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EphemerisResponseData(")
        append("ephemerisId=$ephemerisId,")
        append("ephemerisType=$ephemerisType")
        append(")")
    }

    override fun hashCode(): Int {
        // A null ID contributes 0, so hashing never throws. The type is then mixed in by
        // multiplying the running result by 31 and adding its hash.
        var result = ephemerisId?.hashCode() ?: 0
        result = 31 * result + ephemerisType.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EphemerisResponseData
        if (ephemerisId != other.ephemerisId) return false
        if (ephemerisType != other.ephemerisType) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var ephemerisId: String? = null

        public var ephemerisType: EphemerisType? = null

        @PublishedApi
        internal fun build(): EphemerisResponseData = EphemerisResponseData(this)

        @PublishedApi
        internal constructor()

        internal fun correctErrors(): Builder {
            // Replaces a missing type with an SdkUnknown placeholder so that build can succeed.
            // The placeholder's value records that nothing was given, not a real type.
            if (ephemerisType == null) ephemerisType = EphemerisType.SdkUnknown("no value provided")
            return this
        }
    }
}
