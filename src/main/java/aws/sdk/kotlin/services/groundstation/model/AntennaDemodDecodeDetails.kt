/*
 * Immutable holder for a single optional outputNode string. It is built through the companion's
 * invoke DSL and compared by that one field.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of an antenna demod decode config.
 */
public class AntennaDemodDecodeDetails private constructor(builder: Builder) {
    public val outputNode: String? = builder.outputNode

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AntennaDemodDecodeDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AntennaDemodDecodeDetails(")
        append("outputNode=$outputNode")
        append(")")
    }

    /**
     * With a single field, the hash is just outputNode's hash, or 0 when outputNode is null.
     */
    override fun hashCode(): Int {
        var result = outputNode?.hashCode() ?: 0
        return result
    }

    /**
     * Two instances are equal when they have the same runtime class and equal outputNode values,
     * including when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AntennaDemodDecodeDetails
        if (outputNode != other.outputNode) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var outputNode: String? = null

        @PublishedApi
        internal fun build(): AntennaDemodDecodeDetails = AntennaDemodDecodeDetails(this)

        @PublishedApi
        internal constructor()

        /**
         * Returns the builder unchanged, because outputNode is optional.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
