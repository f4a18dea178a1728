/*
 * Immutable pair of an agent status and a string-to-string signature map. It is built through the
 * companion's invoke DSL and compared field by field.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The aggregate status of an agent.
 */
public class AggregateStatus private constructor(builder: Builder) {
    /**
     * Holds an AgentStatus, so an unrecognized wire value arrives here as SdkUnknown, never as
     * null.
     */
    public val status: AgentStatus? = builder.status

    /**
     * Map equality ignores entry order, so two maps with the same entries make equal instances.
     */
    public val signatureMap: Map<String, String>? = builder.signatureMap

    public companion object {
        /**
         * Runs the block on a new Builder and builds the result immediately.
         */
        public operator fun invoke(block: Builder.() -> Unit): AggregateStatus = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AggregateStatus(")
        append("status=$status,")
        append("signatureMap=$signatureMap")
        append(")")
    }

    /**
     * Combines the two fields with multiplier 31, and a null field counts as 0.
     */
    override fun hashCode(): Int {
        var result = status?.hashCode() ?: 0
        result = 31 * result + (signatureMap?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the same runtime class and equal status and signatureMap.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AggregateStatus
        if (status != other.status) return false
        if (signatureMap != other.signatureMap) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var status: AgentStatus? = null

        public var signatureMap: Map<String, String>? = null

        @PublishedApi
        internal fun build(): AggregateStatus = AggregateStatus(this)

        @PublishedApi
        internal constructor()

        /**
         * Nothing is required, so the builder comes back unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
