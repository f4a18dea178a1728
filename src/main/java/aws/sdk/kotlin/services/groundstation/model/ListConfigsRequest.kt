/*
 * Carries the optional paging inputs of a ListConfigs call: a page size and a token from an
 * earlier response. Both fields may stay null, so build never throws. Any two instances made from
 * an empty block are equal.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the ListConfigs operation.
 */
public class ListConfigsRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults

    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListConfigsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListConfigsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A null maxResults counts as 0. For maxResults 10 and no token the hash is 31 * 10 + 0 =
        // 310.
        var result = maxResults ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListConfigsRequest
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null

        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): ListConfigsRequest = ListConfigsRequest(this)

        @PublishedApi
        internal constructor()

        /**
         * Nothing needs filling in, since neither field is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
