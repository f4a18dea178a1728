/*
 * Carries the inputs of a RegisterAgent call: an optional DiscoveryData and an optional
 * AgentDetails, both taken as they are from the Builder. The companion invoke applies a block to a
 * fresh Builder and calls build, which never throws because no field is required. Equality,
 * hashing and toString rely on the nested types for both fields.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the RegisterAgent operation.
 */
public class RegisterAgentRequest private constructor(builder: Builder) {
    public val discoveryData: DiscoveryData? = builder.discoveryData

    public val agentDetails: AgentDetails? = builder.agentDetails

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RegisterAgentRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RegisterAgentRequest(")
        append("discoveryData=$discoveryData,")
        append("agentDetails=$agentDetails")
        append(")")
    }

    override fun hashCode(): Int {
        // Each null field adds 0, so a request with neither field set hashes to 31 * 0 + 0 = 0.
        var result = discoveryData?.hashCode() ?: 0
        result = 31 * result + (agentDetails?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RegisterAgentRequest
        if (discoveryData != other.discoveryData) return false
        if (agentDetails != other.agentDetails) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var discoveryData: DiscoveryData? = null

        public var agentDetails: AgentDetails? = null

        @PublishedApi
        internal fun build(): RegisterAgentRequest = RegisterAgentRequest(this)

        @PublishedApi
        internal constructor()

        /**
         * Returns the builder unchanged; there is nothing to default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
