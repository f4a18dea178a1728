/*
 * Holds a required agentId plus an optional taskId and AggregateStatus. A DSL block fills the
 * Builder, and build passes it to the private constructor. Only agentId is checked there, and a
 * null agentId throws IllegalArgumentException. The two optional fields may be null independently,
 * and each null counts as 0 in hashCode.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the UpdateAgentStatus operation.
 */
public class UpdateAgentStatusRequest private constructor(builder: Builder) {
    public val agentId: String = requireNotNull(builder.agentId) { "A non-null value must be provided for agentId" }

    public val taskId: String? = builder.taskId

    public val aggregateStatus: AggregateStatus? = builder.aggregateStatus

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateAgentStatusRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateAgentStatusRequest(")
        append("agentId=$agentId,")
        append("taskId=$taskId,")
        append("aggregateStatus=$aggregateStatus")
        append(")")
    }

    override fun hashCode(): Int {
        var result = agentId.hashCode()
        result = 31 * result + (taskId?.hashCode() ?: 0)
        // For example, a null taskId and a null aggregateStatus leave the hash at 961 times
        // agentId.hashCode(), that is, 31 * 31.
        result = 31 * result + (aggregateStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateAgentStatusRequest
        if (agentId != other.agentId) return false
        if (taskId != other.taskId) return false
        if (aggregateStatus != other.aggregateStatus) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var agentId: String? = null

        public var taskId: String? = null

        public var aggregateStatus: AggregateStatus? = null

        @PublishedApi
        internal fun build(): UpdateAgentStatusRequest = UpdateAgentStatusRequest(this)

        @PublishedApi
        internal constructor()

        internal fun correctErrors(): Builder {
            // Only agentId is required, so it alone gets an empty string when missing.
            if (agentId == null) agentId = ""
            return this
        }
    }
}
