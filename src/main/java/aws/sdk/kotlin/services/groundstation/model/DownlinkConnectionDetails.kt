/*
 * Pairs two optional address descriptions for a downlink connection: a RangedConnectionDetails
 * under agentIpAndPortAddress and a ConnectionDetails under egressAddressAndPort. The companion
 * invoke builds an instance from a block. Since neither field is required, build() never fails
 * over a missing value. equals compares both fields through their own equals, and hashCode
 * combines them as 31 times the first hash plus the second, counting null as 0.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Connection details of a downlink endpoint.
 */
public class DownlinkConnectionDetails private constructor(builder: Builder) {
    public val agentIpAndPortAddress: RangedConnectionDetails? = builder.agentIpAndPortAddress

    public val egressAddressAndPort: ConnectionDetails? = builder.egressAddressAndPort

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DownlinkConnectionDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DownlinkConnectionDetails(")
        append("agentIpAndPortAddress=$agentIpAndPortAddress,")
        append("egressAddressAndPort=$egressAddressAndPort")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: with only egressAddressAndPort set, the result is 31*0 plus its hash, which is
        // that field's hash alone. With only the first field set, the result is 31 times its hash.
        var result = agentIpAndPortAddress?.hashCode() ?: 0
        result = 31 * result + (egressAddressAndPort?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DownlinkConnectionDetails
        if (agentIpAndPortAddress != other.agentIpAndPortAddress) return false
        if (egressAddressAndPort != other.egressAddressAndPort) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var agentIpAndPortAddress: RangedConnectionDetails? = null

        public var egressAddressAndPort: ConnectionDetails? = null

        @PublishedApi
        internal fun build(): DownlinkConnectionDetails = DownlinkConnectionDetails(this)

        @PublishedApi
        internal constructor()

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
