/*
 * Immutable value class describing an agent: its version, instance identity, CPU core lists and
 * component versions. Instances are made only through the companion's invoke, which runs a DSL
 * block on a fresh Builder and calls build(). equals and hashCode cover all six fields, so two
 * instances built from the same values compare equal.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of an agent.
 */
public class AgentDetails private constructor(builder: Builder) {
    /**
     * Every property reads its builder field once, in the constructor; setting the builder again
     * later does not change an instance that has already been built.
     */
    public val agentVersion: String? = builder.agentVersion

    public val instanceId: String? = builder.instanceId

    public val instanceType: String? = builder.instanceType

    public val agentCpuCores: List<Int>? = builder.agentCpuCores

    public val reservedCpuCores: List<Int>? = builder.reservedCpuCores

    public val componentVersions: List<ComponentVersion>? = builder.componentVersions

    public companion object {
        /**
         * Makes the `AgentDetails { ... }` syntax used by callers possible.
         */
        public operator fun invoke(block: Builder.() -> Unit): AgentDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AgentDetails(")
        append("agentVersion=$agentVersion,")
        append("instanceId=$instanceId,")
        append("instanceType=$instanceType,")
        append("agentCpuCores=$agentCpuCores,")
        append("reservedCpuCores=$reservedCpuCores,")
        append("componentVersions=$componentVersions")
        append(")")
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null field counts as 0.
     */
    override fun hashCode(): Int {
        var result = agentVersion?.hashCode() ?: 0
        result = 31 * result + (instanceId?.hashCode() ?: 0)
        result = 31 * result + (instanceType?.hashCode() ?: 0)
        result = 31 * result + (agentCpuCores?.hashCode() ?: 0)
        result = 31 * result + (reservedCpuCores?.hashCode() ?: 0)
        result = 31 * result + (componentVersions?.hashCode() ?: 0)
        return result
    }

    /**
     * Only an object of exactly the same runtime class can be equal. Lists are compared element by
     * element, in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AgentDetails
        if (agentVersion != other.agentVersion) return false
        if (instanceId != other.instanceId) return false
        if (instanceType != other.instanceType) return false
        if (agentCpuCores != other.agentCpuCores) return false
        if (reservedCpuCores != other.reservedCpuCores) return false
        if (componentVersions != other.componentVersions) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var agentVersion: String? = null

        public var instanceId: String? = null

        public var instanceType: String? = null

        public var agentCpuCores: List<Int>? = null

        public var reservedCpuCores: List<Int>? = null

        public var componentVersions: List<ComponentVersion>? = null

        @PublishedApi
        internal fun build(): AgentDetails = AgentDetails(this)

        @PublishedApi
        internal constructor()

        /**
         * Returns the builder unchanged, because none of its fields is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
