/*
 * Gathers what is known about one dataflow endpoint: security details, the endpoint under any of
 * endpoint, awsGroundStationAgentEndpoint, uplinkAwsGroundStationAgentEndpoint and
 * downlinkAwsGroundStationAgentEndpoint, and a health status with its list of reasons. All seven
 * fields are optional and build() checks none of them. Any combination therefore produces an
 * instance, including all null or several endpoint properties set at once. Fields are filled on a
 * Builder through the companion invoke block and read once by the private constructor. They are
 * then compared, hashed and printed in declaration order.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of a dataflow endpoint.
 */
public class EndpointDetails private constructor(builder: Builder) {
    public val securityDetails: SecurityDetails? = builder.securityDetails

    public val endpoint: DataflowEndpoint? = builder.endpoint

    public val awsGroundStationAgentEndpoint: AwsGroundStationAgentEndpoint? = builder.awsGroundStationAgentEndpoint

    public val uplinkAwsGroundStationAgentEndpoint: UplinkAwsGroundStationAgentEndpointDetails? = builder.uplinkAwsGroundStationAgentEndpoint

    /**
     * Any instance held here has a non-null name, since that class's constructor rejects a null
     * one. The name may still be empty if its builder was corrected.
     */
    public val downlinkAwsGroundStationAgentEndpoint: DownlinkAwsGroundStationAgentEndpointDetails? = builder.downlinkAwsGroundStationAgentEndpoint

    public val healthStatus: CapabilityHealth? = builder.healthStatus

    /**
     * The list is kept by reference from the builder. A null list and an empty list are different
     * values here and make two instances unequal.
     */
    public val healthReasons: List<CapabilityHealthReason>? = builder.healthReasons

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EndpointDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EndpointDetails(")
        append("securityDetails=$securityDetails,")
        append("endpoint=$endpoint,")
        append("awsGroundStationAgentEndpoint=$awsGroundStationAgentEndpoint,")
        append("uplinkAwsGroundStationAgentEndpoint=$uplinkAwsGroundStationAgentEndpoint,")
        append("downlinkAwsGroundStationAgentEndpoint=$downlinkAwsGroundStationAgentEndpoint,")
        append("healthStatus=$healthStatus,")
        append("healthReasons=$healthReasons")
        append(")")
    }

    override fun hashCode(): Int {
        // With all seven fields null the result stays 0. A single set field contributes its hash
        // times 31 raised to the number of fields after it. For example, healthReasons alone gives
        // just its hash, and healthStatus alone gives 31 times its hash.
        var result = securityDetails?.hashCode() ?: 0
        result = 31 * result + (endpoint?.hashCode() ?: 0)
        result = 31 * result + (awsGroundStationAgentEndpoint?.hashCode() ?: 0)
        result = 31 * result + (uplinkAwsGroundStationAgentEndpoint?.hashCode() ?: 0)
        result = 31 * result + (downlinkAwsGroundStationAgentEndpoint?.hashCode() ?: 0)
        result = 31 * result + (healthStatus?.hashCode() ?: 0)
        result = 31 * result + (healthReasons?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EndpointDetails
        if (securityDetails != other.securityDetails) return false
        if (endpoint != other.endpoint) return false
        if (awsGroundStationAgentEndpoint != other.awsGroundStationAgentEndpoint) return false
        if (uplinkAwsGroundStationAgentEndpoint != other.uplinkAwsGroundStationAgentEndpoint) return false
        if (downlinkAwsGroundStationAgentEndpoint != other.downlinkAwsGroundStationAgentEndpoint) return false
        if (healthStatus != other.healthStatus) return false
        if (healthReasons != other.healthReasons) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var securityDetails: SecurityDetails? = null

        public var endpoint: DataflowEndpoint? = null

        public var awsGroundStationAgentEndpoint: AwsGroundStationAgentEndpoint? = null

        public var uplinkAwsGroundStationAgentEndpoint: UplinkAwsGroundStationAgentEndpointDetails? = null

        public var downlinkAwsGroundStationAgentEndpoint: DownlinkAwsGroundStationAgentEndpointDetails? = null

        public var healthStatus: CapabilityHealth? = null

        public var healthReasons: List<CapabilityHealthReason>? = null

        @PublishedApi
        internal fun build(): EndpointDetails = EndpointDetails(this)

        @PublishedApi
        internal constructor()

        internal fun correctErrors(): Builder {
            // Nothing is defaulted, matching the all-optional fields. The builder is returned as
            // is for chaining.
            return this
        }
    }
}
