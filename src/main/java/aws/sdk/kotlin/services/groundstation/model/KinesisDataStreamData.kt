/*
 * Holds two required strings, kinesisRoleArn and kinesisDataStreamArn, for a Kinesis data stream
 * telemetry sink. The companion invoke runs a block on a fresh Builder, and build passes that
 * builder to the private constructor. The constructor throws IllegalArgumentException if either
 * field is still null. Both strings take part in equals, hashCode and toString, so toString prints
 * both full values.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A Kinesis data stream telemetry sink.
 */
public class KinesisDataStreamData private constructor(builder: Builder) {
    public val kinesisRoleArn: String = requireNotNull(builder.kinesisRoleArn) { "A non-null value must be provided for kinesisRoleArn" }

    public val kinesisDataStreamArn: String = requireNotNull(builder.kinesisDataStreamArn) { "A non-null value must be provided for kinesisDataStreamArn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): KinesisDataStreamData = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("KinesisDataStreamData(")
        append("kinesisRoleArn=$kinesisRoleArn,")
        append("kinesisDataStreamArn=$kinesisDataStreamArn")
        append(")")
    }

    /**
     * Mixes the two string hashes as 31 * role hash + stream hash. This covers the same fields
     * that equals compares.
     */
    override fun hashCode(): Int {
        var result = kinesisRoleArn.hashCode()
        result = 31 * result + kinesisDataStreamArn.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as KinesisDataStreamData
        if (kinesisRoleArn != other.kinesisRoleArn) return false
        if (kinesisDataStreamArn != other.kinesisDataStreamArn) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var kinesisRoleArn: String? = null

        public var kinesisDataStreamArn: String? = null

        @PublishedApi
        internal fun build(): KinesisDataStreamData = KinesisDataStreamData(this)

        @PublishedApi
        internal constructor()

        /**
         * Sets each null field to an empty string so that build succeeds. Fields that are already
         * set are left as they are.
         */
        internal fun correctErrors(): Builder {
            if (kinesisRoleArn == null) kinesisRoleArn = ""
            if (kinesisDataStreamArn == null) kinesisDataStreamArn = ""
            return this
        }
    }
}
