/*
 * Holds the agent ID, task ID and presigned log URL returned by GetAgentTaskResponseUrl, all of
 * them optional. The companion's invoke configures a new Builder and builds, taking every field as
 * given. Equality and hashing cover all three fields in declaration order, and null counts as its
 * own value.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the GetAgentTaskResponseUrl operation.
 */
public class GetAgentTaskResponseUrlResponse private constructor(builder: Builder) {
    public val agentId: String? = builder.agentId

    public val taskId: String? = builder.taskId

    public val presignedLogUrl: String? = builder.presignedLogUrl

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetAgentTaskResponseUrlResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAgentTaskResponseUrlResponse(")
        append("agentId=$agentId,")
        append("taskId=$taskId,")
        // The full URL string appears in the text form, and a null URL is printed as "null".
        append("presignedLogUrl=$presignedLogUrl")
        append(")")
    }

    override fun hashCode(): Int {
        var result = agentId?.hashCode() ?: 0
        result = 31 * result + (taskId?.hashCode() ?: 0)
        // Each step multiplies by 31 before adding. With hashes 1, 1 and 1 the result is
        // (31*1+1)*31+1 = 993.
        result = 31 * result + (presignedLogUrl?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetAgentTaskResponseUrlResponse
        if (agentId != other.agentId) return false
        if (taskId != other.taskId) return false
        if (presignedLogUrl != other.presignedLogUrl) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var agentId: String? = null

        public var taskId: String? = null

        public var presignedLogUrl: String? = null

        @PublishedApi
        internal fun build(): GetAgentTaskResponseUrlResponse = GetAgentTaskResponseUrlResponse(this)

        @PublishedApi
        internal constructor()

        /**
         * There is nothing to default here, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
