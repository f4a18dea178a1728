/*
 * Bundles a resource ARN and a list of tag keys, both required. A DSL block sets them on a
 * Builder, and build passes it to the private constructor. There, requireNotNull throws for
 * whichever field is null first in declaration order. An empty key list passes the check.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the UntagResource operation.
 */
public class UntagResourceRequest private constructor(builder: Builder) {
    public val resourceArn: String = requireNotNull(builder.resourceArn) { "A non-null value must be provided for resourceArn" }

    public val tagKeys: List<String> = requireNotNull(builder.tagKeys) { "A non-null value must be provided for tagKeys" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UntagResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UntagResourceRequest(")
        append("resourceArn=$resourceArn,")
        append("tagKeys=$tagKeys")
        append(")")
    }

    override fun hashCode(): Int {
        var result = resourceArn.hashCode()
        result = 31 * result + tagKeys.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UntagResourceRequest
        if (resourceArn != other.resourceArn) return false
        // List equality is ordered and keeps duplicates, so [a, b] differs both from [b, a] and
        // from [a, b, b].
        if (tagKeys != other.tagKeys) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var resourceArn: String? = null

        public var tagKeys: List<String>? = null

        @PublishedApi
        internal fun build(): UntagResourceRequest = UntagResourceRequest(this)

        @PublishedApi
        internal constructor()

        internal fun correctErrors(): Builder {
            // Fills a missing ARN with an empty string and missing keys with an empty list.
            if (resourceArn == null) resourceArn = ""
            if (tagKeys == null) tagKeys = emptyList()
            return this
        }
    }
}
