/*
 * Immutable wrapper around one optional SpectrumConfig. It is built through the companion's invoke
 * DSL and compared by that field alone.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An antenna downlink config.
 */
public class AntennaDownlinkConfig private constructor(builder: Builder) {
    public val spectrumConfig: SpectrumConfig? = builder.spectrumConfig

    public companion object {
        /**
         * Applies the block to a fresh Builder and calls build() straight away.
         */
        public operator fun invoke(block: Builder.() -> Unit): AntennaDownlinkConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AntennaDownlinkConfig(")
        append("spectrumConfig=$spectrumConfig")
        append(")")
    }

    /**
     * The hash is spectrumConfig's hash, or 0 when it is null.
     */
    override fun hashCode(): Int {
        var result = spectrumConfig?.hashCode() ?: 0
        return result
    }

    /**
     * Equality rests on SpectrumConfig's own equals, after a check that the runtime class is the
     * same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AntennaDownlinkConfig
        if (spectrumConfig != other.spectrumConfig) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var spectrumConfig: SpectrumConfig? = null

        @PublishedApi
        internal fun build(): AntennaDownlinkConfig = AntennaDownlinkConfig(this)

        @PublishedApi
        internal constructor()

        /**
         * No field is required, so nothing is filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
