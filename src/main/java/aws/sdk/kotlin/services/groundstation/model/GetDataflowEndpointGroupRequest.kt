/*
 * Carries the optional dataflow endpoint group ID for a GetDataflowEndpointGroup call. The
 * companion's invoke applies a caller's block to a fresh Builder. Build then passes the builder to
 * the private constructor, which takes the ID as it is, so a missing ID is not rejected here.
 * Equality and hashing rest on that ID alone.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the GetDataflowEndpointGroup operation.
 */
public class GetDataflowEndpointGroupRequest private constructor(builder: Builder) {
    /**
     * Read once from the builder with no null check.
     */
    public val dataflowEndpointGroupId: String? = builder.dataflowEndpointGroupId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetDataflowEndpointGroupRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetDataflowEndpointGroupRequest(")
        append("dataflowEndpointGroupId=$dataflowEndpointGroupId")
        append(")")
    }

    override fun hashCode(): Int {
        // A null ID hashes to 0, and any other ID uses its String hash.
        var result = dataflowEndpointGroupId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDataflowEndpointGroupRequest
        if (dataflowEndpointGroupId != other.dataflowEndpointGroupId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var dataflowEndpointGroupId: String? = null

        @PublishedApi
        internal fun build(): GetDataflowEndpointGroupRequest = GetDataflowEndpointGroupRequest(this)

        @PublishedApi
        internal constructor()

        /**
         * There are no fields to default, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
