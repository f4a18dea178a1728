package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Function references to the nested types' companion invoke. The block-taking setters below use
 * them to build a FrequencyBandwidth or Frequency.
 */
private val awsSdkKotlinServicesGroundstationModelFrequencyBandwidthDslBuilderRef = FrequencyBandwidth.Companion::invoke
private val awsSdkKotlinServicesGroundstationModelFrequencyDslBuilderRef = Frequency.Companion::invoke

/**
 * Object that describes a spectral Config.
 *
 * @param bandwidth Bandwidth of a spectral Config.
 * @param centerFrequency Center frequency of a spectral Config.
 * @param polarization Polarization of a spectrum.
 */
public class SpectrumConfig private constructor(builder: Builder) {
    /**
     * Bandwidth of a spectral Config.
     */
    public val bandwidth: FrequencyBandwidth? = builder.bandwidth

    /**
     * Center frequency of a spectral Config.
     */
    public val centerFrequency: Frequency? = builder.centerFrequency

    /**
     * Polarization of a spectrum.
     */
    public val polarization: Polarization? = builder.polarization

    public companion object {
        /**
         * Construct an instance of [SpectrumConfig] using a DSL builder
         */
        public operator fun invoke(block: Builder.() -> Unit): SpectrumConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SpectrumConfig(")
        append("bandwidth=$bandwidth,")
        append("centerFrequency=$centerFrequency,")
        append("polarization=$polarization")
        append(")")
    }

    /**
     * Nulls count as 0. For example, bandwidth hash b with the other two fields null gives 31 * 31
     * * b, with Int overflow wrapping.
     */
    override fun hashCode(): Int {
        var result = bandwidth?.hashCode() ?: 0
        result = 31 * result + (centerFrequency?.hashCode() ?: 0)
        result = 31 * result + (polarization?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SpectrumConfig
        if (bandwidth != other.bandwidth) return false
        if (centerFrequency != other.centerFrequency) return false
        if (polarization != other.polarization) return false

        return true
    }

    /**
     * Copy this [SpectrumConfig] and optionally modify properties with the [block] DSL builder
     */
    public fun copy(block: Builder.() -> Unit = {}): SpectrumConfig = Builder(this).apply(block).build()

    /**
     * Builder for [SpectrumConfig]
     */
    @SdkDsl
    public class Builder {
        /**
         * Bandwidth of a spectral Config.
         */
        public var bandwidth: FrequencyBandwidth? = null

        /**
         * Center frequency of a spectral Config.
         */
        public var centerFrequency: Frequency? = null

        /**
         * Polarization of a spectrum.
         */
        public var polarization: Polarization? = null

        /**
         * Construct a [SpectrumConfig] from this builder
         */
        @PublishedApi
        internal fun build(): SpectrumConfig = SpectrumConfig(this)

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SpectrumConfig) : this() {
            // Nested objects are shared by reference with x, not rebuilt.
            this.bandwidth = x.bandwidth
            this.centerFrequency = x.centerFrequency
            this.polarization = x.polarization
        }

        /**
         * Bandwidth of a spectral Config.
         */
        public fun bandwidth(block: FrequencyBandwidth.Builder.() -> Unit) {
            // This replaces any bandwidth set earlier with a fresh one built only from block.
            // Earlier values are not merged in.
            this.bandwidth = awsSdkKotlinServicesGroundstationModelFrequencyBandwidthDslBuilderRef.invoke(block)
        }

        /**
         * Center frequency of a spectral Config.
         */
        public fun centerFrequency(block: Frequency.Builder.() -> Unit) {
            // This also replaces rather than merges. A centerFrequency assigned earlier is
            // discarded, and only what block sets survives.
            this.centerFrequency = awsSdkKotlinServicesGroundstationModelFrequencyDslBuilderRef.invoke(block)
        }

        // All fields are optional, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
