/*
 * Bundles a resource ARN and a map of tag keys to values, both required. A DSL block fills a
 * Builder, and build hands it to the constructor, where requireNotNull rejects either field left
 * null. An empty map passes that check; only null is refused.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the TagResource operation.
 */
public class TagResourceRequest private constructor(builder: Builder) {
    public val resourceArn: String = requireNotNull(builder.resourceArn) { "A non-null value must be provided for resourceArn" }

    public val tags: Map<String, String> = requireNotNull(builder.tags) { "A non-null value must be provided for tags" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TagResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TagResourceRequest(")
        append("resourceArn=$resourceArn,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        var result = resourceArn.hashCode()
        result = 31 * result + tags.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TagResourceRequest
        if (resourceArn != other.resourceArn) return false
        // Map equality ignores entry order and compares each key with its value, so {a=1, b=2}
        // equals {b=2, a=1}.
        if (tags != other.tags) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var resourceArn: String? = null

        public var tags: Map<String, String>? = null

        @PublishedApi
        internal fun build(): TagResourceRequest = TagResourceRequest(this)

        @PublishedApi
        internal constructor()

        /**
         * Defaults a missing ARN to an empty string and missing tags to an empty map before build.
         */
        internal fun correctErrors(): Builder {
            if (resourceArn == null) resourceArn = ""
            if (tags == null) tags = emptyMap()
            return this
        }
    }
}
