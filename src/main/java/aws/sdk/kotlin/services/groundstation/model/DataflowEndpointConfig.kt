/*
 * Names the dataflow endpoint a config uses, with an optional region, built through the companion
 * invoke, which applies a Builder block and calls build(). The name is required: build() throws
 * IllegalArgumentException when it is still null, while the region may stay null. equals and
 * hashCode compare the name and region together.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A dataflow endpoint config.
 */
public class DataflowEndpointConfig private constructor(builder: Builder) {
    /**
     * Checked once at construction, so every built instance has a non-null name. An empty string
     * still passes this check.
     */
    public val dataflowEndpointName: String = requireNotNull(builder.dataflowEndpointName) { "A non-null value must be provided for dataflowEndpointName" }

    public val dataflowEndpointRegion: String? = builder.dataflowEndpointRegion

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DataflowEndpointConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DataflowEndpointConfig(")
        append("dataflowEndpointName=$dataflowEndpointName,")
        append("dataflowEndpointRegion=$dataflowEndpointRegion")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dataflowEndpointName.hashCode()
        result = 31 * result + (dataflowEndpointRegion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DataflowEndpointConfig
        if (dataflowEndpointName != other.dataflowEndpointName) return false
        if (dataflowEndpointRegion != other.dataflowEndpointRegion) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var dataflowEndpointName: String? = null

        public var dataflowEndpointRegion: String? = null

        @PublishedApi
        internal fun build(): DataflowEndpointConfig = DataflowEndpointConfig(this)

        @PublishedApi
        internal constructor()

        /**
         * Puts an empty string in a missing name so that a following build() does not throw. The
         * region is left null because it is optional.
         */
        internal fun correctErrors(): Builder {
            if (dataflowEndpointName == null) dataflowEndpointName = ""
            return this
        }
    }
}
