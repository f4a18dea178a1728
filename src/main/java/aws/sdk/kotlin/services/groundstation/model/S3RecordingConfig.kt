/*
 * Holds a bucket ARN, a role ARN and an optional prefix as an immutable value built through a DSL
 * block. The companion invoke runs the block on a fresh Builder and calls build. The private
 * constructor copies each field and throws IllegalArgumentException, via requireNotNull, when
 * bucketArn or roleArn is null. toString, hashCode and equals all read the same three fields in
 * the same order.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An S3 recording config.
 */
public class S3RecordingConfig private constructor(builder: Builder) {
    public val bucketArn: String = requireNotNull(builder.bucketArn) { "A non-null value must be provided for bucketArn" }

    public val roleArn: String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }

    /**
     * This field is optional and stays null when the block never sets it.
     */
    public val prefix: String? = builder.prefix

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): S3RecordingConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("S3RecordingConfig(")
        append("bucketArn=$bucketArn,")
        append("roleArn=$roleArn,")
        append("prefix=$prefix")
        append(")")
    }

    override fun hashCode(): Int {
        var result = bucketArn.hashCode()
        result = 31 * result + roleArn.hashCode()
        // A null prefix adds 0, so a config without one hashes to 31 times the combined
        // bucket-and-role hash.
        result = 31 * result + (prefix?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3RecordingConfig
        if (bucketArn != other.bucketArn) return false
        if (roleArn != other.roleArn) return false
        if (prefix != other.prefix) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var bucketArn: String? = null

        public var roleArn: String? = null

        public var prefix: String? = null

        @PublishedApi
        internal fun build(): S3RecordingConfig = S3RecordingConfig(this)

        @PublishedApi
        internal constructor()

        /**
         * Replaces a missing bucketArn or roleArn with an empty string, so a later build cannot
         * fail on them. The prefix is left as it is.
         */
        internal fun correctErrors(): Builder {
            if (bucketArn == null) bucketArn = ""
            if (roleArn == null) roleArn = ""
            return this
        }
    }
}
