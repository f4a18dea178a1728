/*
 * Immutable pair of optional spectrum and decode configs. It is built through the companion's
 * invoke DSL, and equality and hash both cover the two fields in the same order.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An antenna downlink demod decode config.
 */
public class AntennaDownlinkDemodDecodeConfig private constructor(builder: Builder) {
    public val spectrumConfig: SpectrumConfig? = builder.spectrumConfig

    /**
     * Optional, like spectrumConfig, so either field can be null on its own.
     */
    public val decodeConfig: DecodeConfig? = builder.decodeConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AntennaDownlinkDemodDecodeConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AntennaDownlinkDemodDecodeConfig(")
        append("spectrumConfig=$spectrumConfig,")
        append("decodeConfig=$decodeConfig")
        append(")")
    }

    /**
     * Seeds the hash from spectrumConfig, then applies 31 * result + decodeConfig's hash. A null
     * field adds 0.
     */
    override fun hashCode(): Int {
        var result = spectrumConfig?.hashCode() ?: 0
        result = 31 * result + (decodeConfig?.hashCode() ?: 0)
        return result
    }

    /**
     * Both fields must be equal, so an instance where only decodeConfig is set differs from one
     * where neither field is set.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AntennaDownlinkDemodDecodeConfig
        if (spectrumConfig != other.spectrumConfig) return false
        if (decodeConfig != other.decodeConfig) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var spectrumConfig: SpectrumConfig? = null

        public var decodeConfig: DecodeConfig? = null

        @PublishedApi
        internal fun build(): AntennaDownlinkDemodDecodeConfig = AntennaDownlinkDemodDecodeConfig(this)

        @PublishedApi
        internal constructor()

        /**
         * Returns the builder as it is, because neither field is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
