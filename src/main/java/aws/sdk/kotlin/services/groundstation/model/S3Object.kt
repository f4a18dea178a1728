/*
 * Names an S3 object by an optional bucket, key and version, built from a block through the
 * companion invoke. None of the three strings is required, so build always succeeds. equals,
 * hashCode and toString cover all three fields in the order bucket, key, version.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object in S3.
 */
public class S3Object private constructor(builder: Builder) {
    public val bucket: String? = builder.bucket

    public val key: String? = builder.key

    public val version: String? = builder.version

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): S3Object = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("S3Object(")
        append("bucket=$bucket,")
        append("key=$key,")
        append("version=$version")
        append(")")
    }

    /**
     * Folds three fields with the 31 multiplier. With only version set, the hash equals version's
     * own hash, because the two earlier steps leave result at 0.
     */
    override fun hashCode(): Int {
        var result = bucket?.hashCode() ?: 0
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3Object
        if (bucket != other.bucket) return false
        if (key != other.key) return false
        if (version != other.version) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var bucket: String? = null

        public var key: String? = null

        public var version: String? = null

        @PublishedApi
        internal fun build(): S3Object = S3Object(this)

        @PublishedApi
        internal constructor()

        /**
         * Returns the builder unchanged, since no field is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
