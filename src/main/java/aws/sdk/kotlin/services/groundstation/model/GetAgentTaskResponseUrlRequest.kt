/*
 * Carries the optional agent and task IDs for a GetAgentTaskResponseUrl call. Instances come only
 * from the companion's invoke, which applies the caller's block to a new Builder and builds. No
 * field is required, so nothing is rejected and either ID may be null.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the GetAgentTaskResponseUrl operation.
 */
public class GetAgentTaskResponseUrlRequest private constructor(builder: Builder) {
    public val agentId: String? = builder.agentId

    public val taskId: String? = builder.taskId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetAgentTaskResponseUrlRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAgentTaskResponseUrlRequest(")
        append("agentId=$agentId,")
        append("taskId=$taskId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = agentId?.hashCode() ?: 0
        // Order matters here, because the first hash is multiplied by 31. With hashes 1 and 2,
        // agentId first gives 31*1+2 = 33, and swapping them gives 31*2+1 = 63.
        result = 31 * result + (taskId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAgentTaskResponseUrlRequest
        if (agentId != other.agentId) return false
        // Both IDs must match, and null equals only null.
        if (taskId != other.taskId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var agentId: String? = null

        public var taskId: String? = null

        @PublishedApi
        internal fun build(): GetAgentTaskResponseUrlRequest = GetAgentTaskResponseUrlRequest(this)

        @PublishedApi
        internal constructor()

        /**
         * There are no required fields, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
