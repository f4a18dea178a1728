/*
 * Holds one page of ListDataflowEndpointGroups results: an optional list of
 * DataflowEndpointListItem values and an optional next-page token. The companion invoke builds it
 * from a block, and both fields stay null unless set. equals, hashCode and toString each use both
 * fields.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the ListDataflowEndpointGroups operation.
 */
public class ListDataflowEndpointGroupsResponse private constructor(builder: Builder) {
    /**
     * Compared using List equals, so two responses match only if their items are equal and in the
     * same order. A null list and an empty list do not match.
     */
    public val dataflowEndpointGroupList: List<DataflowEndpointListItem>? = builder.dataflowEndpointGroupList

    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListDataflowEndpointGroupsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListDataflowEndpointGroupsResponse(")
        append("dataflowEndpointGroupList=$dataflowEndpointGroupList,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dataflowEndpointGroupList?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListDataflowEndpointGroupsResponse
        if (dataflowEndpointGroupList != other.dataflowEndpointGroupList) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var dataflowEndpointGroupList: List<DataflowEndpointListItem>? = null

        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): ListDataflowEndpointGroupsResponse = ListDataflowEndpointGroupsResponse(this)

        @PublishedApi
        internal constructor()

        /**
         * Returns the builder unchanged, since neither field is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
