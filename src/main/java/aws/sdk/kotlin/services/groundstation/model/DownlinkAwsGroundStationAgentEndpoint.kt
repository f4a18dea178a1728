/*
 * Names a downlink endpoint and can also give its dataflow details. Those details use the sealed
 * DownlinkDataflowDetails type, which is either AgentConnectionDetails or the SdkUnknown object.
 * The name is required: build() throws IllegalArgumentException when it is still null.
 * correctErrors() fills a null name with an empty string, which lets build() pass.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A downlink endpoint served by an agent.
 */
public class DownlinkAwsGroundStationAgentEndpoint private constructor(builder: Builder) {
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    public val dataflowDetails: DownlinkDataflowDetails? = builder.dataflowDetails

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DownlinkAwsGroundStationAgentEndpoint = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DownlinkAwsGroundStationAgentEndpoint(")
        append("name=$name,")
        append("dataflowDetails=$dataflowDetails")
        append(")")
    }

    override fun hashCode(): Int {
        // The name is never null here, so its hash is used directly, while dataflowDetails falls
        // back to 0 when it is null.
        var result = name.hashCode()
        result = 31 * result + (dataflowDetails?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DownlinkAwsGroundStationAgentEndpoint
        if (name != other.name) return false
        if (dataflowDetails != other.dataflowDetails) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null

        public var dataflowDetails: DownlinkDataflowDetails? = null

        @PublishedApi
        internal fun build(): DownlinkAwsGroundStationAgentEndpoint = DownlinkAwsGroundStationAgentEndpoint(this)

        @PublishedApi
        internal constructor()

        internal fun correctErrors(): Builder {
            // Only the name is defaulted. dataflowDetails may stay null because the constructor
            // does not require it.
            if (name == null) name = ""
            return this
        }
    }
}
