/*
 * Describes a downlink agent endpoint by a required name plus optional dataflow details, agent
 * status and audit results. The private constructor enforces the name with requireNotNull and
 * throws IllegalArgumentException when it is null. correctErrors() sets a missing name to an empty
 * string so a later build() succeeds. Equality, hashing and the text form cover the four fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of a downlink endpoint served by an agent.
 */
public class DownlinkAwsGroundStationAgentEndpointDetails private constructor(builder: Builder) {
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public val dataflowDetails: DownlinkDataflowDetails? = builder.dataflowDetails

    public val agentStatus: AgentStatus? = builder.agentStatus

    public val auditResults: AuditResults? = builder.auditResults

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DownlinkAwsGroundStationAgentEndpointDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DownlinkAwsGroundStationAgentEndpointDetails(")
        append("name=$name,")
        append("dataflowDetails=$dataflowDetails,")
        append("agentStatus=$agentStatus,")
        append("auditResults=$auditResults")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: an instance named "d" with the other fields null hashes to "d".hashCode() times
        // 29791, which is 31 cubed, because three zero terms follow the name.
        var result = name.hashCode()
        result = 31 * result + (dataflowDetails?.hashCode() ?: 0)
        result = 31 * result + (agentStatus?.hashCode() ?: 0)
        result = 31 * result + (auditResults?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DownlinkAwsGroundStationAgentEndpointDetails
        if (name != other.name) return false
        if (dataflowDetails != other.dataflowDetails) return false
        if (agentStatus != other.agentStatus) return false
        if (auditResults != other.auditResults) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null

        public var dataflowDetails: DownlinkDataflowDetails? = null

        public var agentStatus: AgentStatus? = null

        public var auditResults: AuditResults? = null

        @PublishedApi
        internal fun build(): DownlinkAwsGroundStationAgentEndpointDetails = DownlinkAwsGroundStationAgentEndpointDetails(this)

        @PublishedApi
        internal constructor()

        internal fun correctErrors(): Builder {
            // dataflowDetails, agentStatus and auditResults are left null, since none of them is
            // required.
            if (name == null) name = ""
            return this
        }
    }
}
