/*
 * Immutable uplink config holding an optional spectrum config, target EIRP and transmit flag. It
 * is built through the companion's invoke DSL and compared across all three fields.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An antenna uplink config.
 */
public class AntennaUplinkConfig private constructor(builder: Builder) {
    public val spectrumConfig: UplinkSpectrumConfig? = builder.spectrumConfig

    public val targetEirp: Eirp? = builder.targetEirp

    /**
     * There are three states: true, false or null. null is not equal to false in equals.
     */
    public val transmitDisabled: Boolean? = builder.transmitDisabled

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AntennaUplinkConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AntennaUplinkConfig(")
        append("spectrumConfig=$spectrumConfig,")
        append("targetEirp=$targetEirp,")
        append("transmitDisabled=$transmitDisabled")
        append(")")
    }

    override fun hashCode(): Int {
        var result = spectrumConfig?.hashCode() ?: 0
        result = 31 * result + (targetEirp?.hashCode() ?: 0)
        // Boolean hashes follow the JVM values, 1231 for true and 1237 for false, while null adds
        // 0.
        result = 31 * result + (transmitDisabled?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the same runtime class and equality of all three fields, in the order they are
     * declared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AntennaUplinkConfig
        if (spectrumConfig != other.spectrumConfig) return false
        if (targetEirp != other.targetEirp) return false
        if (transmitDisabled != other.transmitDisabled) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var spectrumConfig: UplinkSpectrumConfig? = null

        public var targetEirp: Eirp? = null

        public var transmitDisabled: Boolean? = null

        @PublishedApi
        internal fun build(): AntennaUplinkConfig = AntennaUplinkConfig(this)

        @PublishedApi
        internal constructor()

        /**
         * Returns the builder unchanged, because every field is optional.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
