/*
 * Holds the optional agent ID and tasking document returned by GetAgentConfiguration, built from a
 * Builder whose fields are read once at construction. Neither field is checked, so build always
 * succeeds and nulls pass through. Equality needs both fields to match, nulls included. Hashing
 * combines them as the agentId hash times 31 plus the document hash, with each null counting as 0.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the GetAgentConfiguration operation.
 */
public class GetAgentConfigurationResponse private constructor(builder: Builder) {
    public val agentId: String? = builder.agentId

    public val taskingDocument: String? = builder.taskingDocument

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetAgentConfigurationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetAgentConfigurationResponse(")
        append("agentId=$agentId,")
        append("taskingDocument=$taskingDocument")
        append(")")
    }

    override fun hashCode(): Int {
        var result = agentId?.hashCode() ?: 0
        result = 31 * result + (taskingDocument?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class comparison makes any object of another type unequal, even one with the same
        // field values.
        if (other == null || this::class != other::class) return false

        other as GetAgentConfigurationResponse
        if (agentId != other.agentId) return false
        if (taskingDocument != other.taskingDocument) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var agentId: String? = null

        public var taskingDocument: String? = null

        @PublishedApi
        internal fun build(): GetAgentConfigurationResponse = GetAgentConfigurationResponse(this)

        @PublishedApi
        internal constructor()

        /**
         * There is nothing to default here, so the builder is returned as it is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
