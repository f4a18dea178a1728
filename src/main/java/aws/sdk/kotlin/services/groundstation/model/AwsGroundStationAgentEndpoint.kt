/*
 * Immutable description of an agent-served dataflow endpoint: a name, agent and audit statuses,
 * and egress and ingress addresses. It is built through the companion's invoke DSL. equals and
 * hashCode cover all five fields, and they rely on the status types' own equality, so two
 * SdkUnknown statuses match when their strings match.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A dataflow endpoint served by an agent.
 */
public class AwsGroundStationAgentEndpoint private constructor(builder: Builder) {
    public val name: String? = builder.name

    /**
     * An AgentStatus: a known singleton, SdkUnknown carrying the raw string, or null when the
     * field is not set.
     */
    public val agentStatus: AgentStatus? = builder.agentStatus

    /**
     * Same pattern as agentStatus, using AuditResults.
     */
    public val auditResults: AuditResults? = builder.auditResults

    public val egressAddress: ConnectionDetails? = builder.egressAddress

    /**
     * Its type differs from egressAddress: RangedConnectionDetails, not ConnectionDetails.
     */
    public val ingressAddress: RangedConnectionDetails? = builder.ingressAddress

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AwsGroundStationAgentEndpoint = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AwsGroundStationAgentEndpoint(")
        append("name=$name,")
        append("agentStatus=$agentStatus,")
        append("auditResults=$auditResults,")
        append("egressAddress=$egressAddress,")
        append("ingressAddress=$ingressAddress")
        append(")")
    }

    /**
     * Folds the five fields in declaration order with multiplier 31, and a null field counts as 0.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (agentStatus?.hashCode() ?: 0)
        result = 31 * result + (auditResults?.hashCode() ?: 0)
        result = 31 * result + (egressAddress?.hashCode() ?: 0)
        result = 31 * result + (ingressAddress?.hashCode() ?: 0)
        return result
    }

    /**
     * Stops at the first field that differs; the runtime class must match exactly.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AwsGroundStationAgentEndpoint
        if (name != other.name) return false
        if (agentStatus != other.agentStatus) return false
        if (auditResults != other.auditResults) return false
        if (egressAddress != other.egressAddress) return false
        if (ingressAddress != other.ingressAddress) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null

        public var agentStatus: AgentStatus? = null

        public var auditResults: AuditResults? = null

        public var egressAddress: ConnectionDetails? = null

        public var ingressAddress: RangedConnectionDetails? = null

        @PublishedApi
        internal fun build(): AwsGroundStationAgentEndpoint = AwsGroundStationAgentEndpoint(this)

        @PublishedApi
        internal constructor()

        /**
         * Returns the builder untouched, because every field here is nullable.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
