/*
 * Carries an optional bucket ARN and key template as an immutable value. A DSL block sets them on
 * a Builder, and the constructor copies them. Neither field is required, so build never throws,
 * and an empty block yields an instance whose two fields are both null.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of an S3 recording config.
 */
public class S3RecordingDetails private constructor(builder: Builder) {
    public val bucketArn: String? = builder.bucketArn

    public val keyTemplate: String? = builder.keyTemplate

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): S3RecordingDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("S3RecordingDetails(")
        append("bucketArn=$bucketArn,")
        append("keyTemplate=$keyTemplate")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so an instance with both fields null hashes to 0 and equals any
        // other such instance.
        var result = bucketArn?.hashCode() ?: 0
        result = 31 * result + (keyTemplate?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3RecordingDetails
        if (bucketArn != other.bucketArn) return false
        if (keyTemplate != other.keyTemplate) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var bucketArn: String? = null

        public var keyTemplate: String? = null

        @PublishedApi
        internal fun build(): S3RecordingDetails = S3RecordingDetails(this)

        @PublishedApi
        internal constructor()

        /**
         * Nothing here is required, so there is nothing to fill and the builder is returned
         * unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
