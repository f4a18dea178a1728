/*
 * Holds a dataflow's source, destination and error message, all optional, built through the
 * companion invoke, which applies a Builder block and calls build(). Since nothing is required,
 * build() accepts an empty builder and correctErrors() changes nothing. equals and hashCode
 * compare the nested Source and Destination through their own equals and hashCode.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of a dataflow.
 */
public class DataflowDetail private constructor(builder: Builder) {
    public val source: Source? = builder.source

    public val destination: Destination? = builder.destination

    public val errorMessage: String? = builder.errorMessage

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DataflowDetail = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DataflowDetail(")
        append("source=$source,")
        append("destination=$destination,")
        append("errorMessage=$errorMessage")
        append(")")
    }

    /**
     * Folds the three field hashes with a multiplier of 31, using 0 for null. With every field
     * null the hash is 0, the same as any other empty DataflowDetail, which equals also treats as
     * equal.
     */
    override fun hashCode(): Int {
        var result = source?.hashCode() ?: 0
        result = 31 * result + (destination?.hashCode() ?: 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DataflowDetail
        if (source != other.source) return false
        if (destination != other.destination) return false
        if (errorMessage != other.errorMessage) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var source: Source? = null

        public var destination: Destination? = null

        public var errorMessage: String? = null

        @PublishedApi
        internal fun build(): DataflowDetail = DataflowDetail(this)

        @PublishedApi
        internal constructor()

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
