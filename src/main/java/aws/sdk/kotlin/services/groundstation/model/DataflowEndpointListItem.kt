/*
 * Holds the ARN and ID of one dataflow endpoint group as optional strings, built through the
 * companion invoke, which applies a Builder block and calls build(). Neither field is required, so
 * build() accepts an empty builder and correctErrors() returns it unchanged.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An item in a list of dataflow endpoint groups.
 */
public class DataflowEndpointListItem private constructor(builder: Builder) {
    public val dataflowEndpointGroupArn: String? = builder.dataflowEndpointGroupArn

    public val dataflowEndpointGroupId: String? = builder.dataflowEndpointGroupId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DataflowEndpointListItem = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DataflowEndpointListItem(")
        append("dataflowEndpointGroupArn=$dataflowEndpointGroupArn,")
        append("dataflowEndpointGroupId=$dataflowEndpointGroupId")
        append(")")
    }

    /**
     * Folds the ARN and ID hashes with a multiplier of 31, using 0 for null. With only the ID set,
     * the hash equals the ID's own hash.
     */
    override fun hashCode(): Int {
        var result = dataflowEndpointGroupArn?.hashCode() ?: 0
        result = 31 * result + (dataflowEndpointGroupId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and any other class first, so the cast below cannot throw.
        if (other == null || this::class != other::class) return false

        other as DataflowEndpointListItem
        if (dataflowEndpointGroupArn != other.dataflowEndpointGroupArn) return false
        if (dataflowEndpointGroupId != other.dataflowEndpointGroupId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var dataflowEndpointGroupArn: String? = null

        public var dataflowEndpointGroupId: String? = null

        @PublishedApi
        internal fun build(): DataflowEndpointListItem = DataflowEndpointListItem(this)

        @PublishedApi
        internal constructor()

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
