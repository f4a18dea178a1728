/*
 * Records three lists reported about a host: public IP addresses, private IP addresses and
 * capability ARNs, each of them required. The private constructor reads each list from the Builder
 * with requireNotNull. As a result, build() throws IllegalArgumentException naming the first
 * missing list, checked in declaration order. correctErrors() replaces any null list with an empty
 * one, so a builder corrected before build() always builds.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Data an agent found about its host.
 */
public class DiscoveryData private constructor(builder: Builder) {
    public val publicIpAddresses: List<String> = requireNotNull(builder.publicIpAddresses) { "A non-null value must be provided for publicIpAddresses" }

    public val privateIpAddresses: List<String> = requireNotNull(builder.privateIpAddresses) { "A non-null value must be provided for privateIpAddresses" }

    public val capabilityArns: List<String> = requireNotNull(builder.capabilityArns) { "A non-null value must be provided for capabilityArns" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DiscoveryData = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DiscoveryData(")
        append("publicIpAddresses=$publicIpAddresses,")
        append("privateIpAddresses=$privateIpAddresses,")
        append("capabilityArns=$capabilityArns")
        append(")")
    }

    override fun hashCode(): Int {
        // The lists are non-null here, so their hashes are used directly with no null fallback.
        // Under the List contract an empty list hashes to 1, so three empty lists give 1, then
        // 31*1+1 = 32, then 31*32+1 = 993.
        var result = publicIpAddresses.hashCode()
        result = 31 * result + privateIpAddresses.hashCode()
        result = 31 * result + capabilityArns.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DiscoveryData
        // Lists are compared by content and order. A list left null and then corrected to empty
        // therefore equals one that was set explicitly to an empty list.
        if (publicIpAddresses != other.publicIpAddresses) return false
        if (privateIpAddresses != other.privateIpAddresses) return false
        if (capabilityArns != other.capabilityArns) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var publicIpAddresses: List<String>? = null

        public var privateIpAddresses: List<String>? = null

        public var capabilityArns: List<String>? = null

        @PublishedApi
        internal fun build(): DiscoveryData = DiscoveryData(this)

        @PublishedApi
        internal constructor()

        internal fun correctErrors(): Builder {
            if (publicIpAddresses == null) publicIpAddresses = emptyList()
            if (privateIpAddresses == null) privateIpAddresses = emptyList()
            if (capabilityArns == null) capabilityArns = emptyList()
            return this
        }
    }
}
