/*
 * Holds one page of ListConfigs results: an optional list of ConfigListItem values and an optional
 * token for the next page. The companion invoke builds it from a block. Equality and hashing use
 * the list's own equals and hashCode, so two responses with equal items in the same order are
 * equal.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the ListConfigs operation.
 */
public class ListConfigsResponse private constructor(builder: Builder) {
    public val configList: List<ConfigListItem>? = builder.configList

    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListConfigsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListConfigsResponse(")
        append("configList=$configList,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A null list adds 0, but an empty list adds the List hash of 1. So null and empty give
        // different hashes and are not equal.
        var result = configList?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListConfigsResponse
        if (configList != other.configList) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var configList: List<ConfigListItem>? = null

        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): ListConfigsResponse = ListConfigsResponse(this)

        @PublishedApi
        internal constructor()

        /**
         * Returns the builder as is, because both fields are optional.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
