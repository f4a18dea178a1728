/*
 * Models an uplink spectrum with a required centerFrequency of type Frequency and an optional
 * polarization. The private constructor fails on a missing centerFrequency, and correctErrors
 * fills one in by building a Frequency through that type's own builder. equals and hashCode
 * compare and combine both members, with a null polarization counting as 0.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The spectrum of an uplink.
 */
public class UplinkSpectrumConfig private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException from build() when centerFrequency was never set and
     * correctErrors was not called beforehand.
     */
    public val centerFrequency: Frequency = requireNotNull(builder.centerFrequency) { "A non-null value must be provided for centerFrequency" }

    public val polarization: Polarization? = builder.polarization

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UplinkSpectrumConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UplinkSpectrumConfig(")
        append("centerFrequency=$centerFrequency,")
        append("polarization=$polarization")
        append(")")
    }

    override fun hashCode(): Int {
        var result = centerFrequency.hashCode()
        result = 31 * result + (polarization?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UplinkSpectrumConfig
        if (centerFrequency != other.centerFrequency) return false
        if (polarization != other.polarization) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var centerFrequency: Frequency? = null

        public var polarization: Polarization? = null

        @PublishedApi
        internal fun build(): UplinkSpectrumConfig = UplinkSpectrumConfig(this)

        @PublishedApi
        internal constructor()

        internal fun correctErrors(): Builder {
            // The nested Frequency builder gets its own correctErrors() before build(), the same
            // chain used on this builder. A centerFrequency that is already set is left alone.
            if (centerFrequency == null) centerFrequency = Frequency.Builder().correctErrors().build()
            return this
        }
    }
}
