package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A dataflow source.
 *
 * @param configDetails Details of a source config.
 * @param configId ID of a source config.
 * @param configType Type of a source config.
 * @param dataflowSourceRegion Region of a dataflow source.
 */
public class Source private constructor(builder: Builder) {
    /**
     * Details of a source config.
     */
    public val configDetails: ConfigDetails? = builder.configDetails

    /**
     * ID of a source config.
     */
    public val configId: String? = builder.configId

    /**
     * Type of a source config.
     */
    public val configType: ConfigCapabilityType? = builder.configType

    /**
     * Region of a dataflow source.
     */
    public val dataflowSourceRegion: String? = builder.dataflowSourceRegion

    public companion object {
        /**
         * Construct an instance of [Source] using a DSL builder
         */
        public operator fun invoke(block: Builder.() -> Unit): Source = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Source(")
        append("configDetails=$configDetails,")
        append("configId=$configId,")
        append("configType=$configType,")
        append("dataflowSourceRegion=$dataflowSourceRegion")
        append(")")
    }

    /**
     * Fields are folded in a fixed order, and each null counts as 0. A Source with every field
     * null hashes to 0. Any field added to equals must also be added here.
     */
    override fun hashCode(): Int {
        var result = configDetails?.hashCode() ?: 0
        result = 31 * result + (configId?.hashCode() ?: 0)
        result = 31 * result + (configType?.hashCode() ?: 0)
        result = 31 * result + (dataflowSourceRegion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class must match, so a subclass never compares equal.
        if (other == null || this::class != other::class) return false

        other as Source
        if (configDetails != other.configDetails) return false
        if (configId != other.configId) return false
        if (configType != other.configType) return false
        if (dataflowSourceRegion != other.dataflowSourceRegion) return false

        return true
    }

    /**
     * Copy this [Source] and optionally modify properties with the [block] DSL builder
     */
    public fun copy(block: Builder.() -> Unit = {}): Source = Builder(this).apply(block).build()

    /**
     * Builder for [Source]
     */
    @SdkDsl
    public class Builder {
        /**
         * Details of a source config.
         */
        public var configDetails: ConfigDetails? = null

        /**
         * ID of a source config.
         */
        public var configId: String? = null

        /**
         * Type of a source config.
         */
        public var configType: ConfigCapabilityType? = null

        /**
         * Region of a dataflow source.
         */
        public var dataflowSourceRegion: String? = null

        /**
         * Construct a [Source] from this builder
         */
        @PublishedApi
        internal fun build(): Source = Source(this)

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Source) : this() {
            // configDetails is assigned by reference, so the copy and the original share the same
            // ConfigDetails object.
            this.configDetails = x.configDetails
            this.configId = x.configId
            this.configType = x.configType
            this.dataflowSourceRegion = x.dataflowSourceRegion
        }

        // All four fields are nullable, so build() never fails and there is nothing to correct.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
