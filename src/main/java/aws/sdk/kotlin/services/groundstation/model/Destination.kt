/*
 * Describes one dataflow destination by a config id, a config capability type, optional config
 * details and a region name, and all four are optional. Instances are made through the Builder:
 * the companion invoke runs the caller's block on a new builder and then builds it. equals and
 * hashCode cover all four fields in declaration order, and toString prints each one with its value
 * or null.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A dataflow destination.
 */
public class Destination private constructor(builder: Builder) {
    public val configDetails: ConfigDetails? = builder.configDetails

    public val configId: String? = builder.configId

    public val configType: ConfigCapabilityType? = builder.configType

    public val dataflowDestinationRegion: String? = builder.dataflowDestinationRegion

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Destination = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Destination(")
        append("configDetails=$configDetails,")
        append("configId=$configId,")
        append("configType=$configType,")
        append("dataflowDestinationRegion=$dataflowDestinationRegion")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: with only configId "x" set, the steps give 0, then "x".hashCode(), then 31
        // times that, then 961 times that. The final result is "x".hashCode() * 961.
        var result = configDetails?.hashCode() ?: 0
        result = 31 * result + (configId?.hashCode() ?: 0)
        result = 31 * result + (configType?.hashCode() ?: 0)
        result = 31 * result + (dataflowDestinationRegion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Destination
        if (configDetails != other.configDetails) return false
        if (configId != other.configId) return false
        if (configType != other.configType) return false
        if (dataflowDestinationRegion != other.dataflowDestinationRegion) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var configDetails: ConfigDetails? = null

        public var configId: String? = null

        public var configType: ConfigCapabilityType? = null

        public var dataflowDestinationRegion: String? = null

        @PublishedApi
        internal fun build(): Destination = Destination(this)

        @PublishedApi
        internal constructor()

        /**
         * No field is required, so there is nothing to default and the builder is returned
         * unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
