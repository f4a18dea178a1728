/*
 * Pairs a required sink type with optional sink data as an immutable value. A DSL block sets both
 * on a Builder, and build passes it to the constructor, which throws IllegalArgumentException when
 * the type is null.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A telemetry sink config.
 */
public class TelemetrySinkConfig private constructor(builder: Builder) {
    public val telemetrySinkType: TelemetrySinkType = requireNotNull(builder.telemetrySinkType) { "A non-null value must be provided for telemetrySinkType" }

    /**
     * This field is left null when unset. Comparison uses the equality of whichever
     * TelemetrySinkData variant is held. For the KinesisDataStreamData variant, which is a data
     * class, that means comparing the wrapped value.
     */
    public val telemetrySinkData: TelemetrySinkData? = builder.telemetrySinkData

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TelemetrySinkConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TelemetrySinkConfig(")
        append("telemetrySinkType=$telemetrySinkType,")
        append("telemetrySinkData=$telemetrySinkData")
        append(")")
    }

    override fun hashCode(): Int {
        var result = telemetrySinkType.hashCode()
        result = 31 * result + (telemetrySinkData?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TelemetrySinkConfig
        if (telemetrySinkType != other.telemetrySinkType) return false
        if (telemetrySinkData != other.telemetrySinkData) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var telemetrySinkType: TelemetrySinkType? = null

        public var telemetrySinkData: TelemetrySinkData? = null

        @PublishedApi
        internal fun build(): TelemetrySinkConfig = TelemetrySinkConfig(this)

        @PublishedApi
        internal constructor()

        internal fun correctErrors(): Builder {
            // Sets a missing type to TelemetrySinkType.SdkUnknown("no value provided"). SdkUnknown
            // is a data class, so two configs filled this way compare equal, and toString shows
            // SdkUnknown(no value provided).
            if (telemetrySinkType == null) telemetrySinkType = TelemetrySinkType.SdkUnknown("no value provided")
            return this
        }
    }
}
