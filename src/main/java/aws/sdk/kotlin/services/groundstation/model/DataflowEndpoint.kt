/*
 * Holds a dataflow endpoint's name, socket address, status and MTU, all optional, built through
 * the companion invoke, which applies a Builder block and calls build(). No field is required, so
 * build() accepts any builder and correctErrors() changes nothing. equals, hashCode and toString
 * cover the same four fields.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A dataflow endpoint.
 */
public class DataflowEndpoint private constructor(builder: Builder) {
    public val name: String? = builder.name

    public val address: SocketAddress? = builder.address

    public val status: EndpointStatus? = builder.status

    /**
     * A nullable boxed Int, where null means not set. For equals, null is distinct from 0,
     * although both add the same amount to the hash.
     */
    public val mtu: Int? = builder.mtu

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DataflowEndpoint = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DataflowEndpoint(")
        append("name=$name,")
        append("address=$address,")
        append("status=$status,")
        append("mtu=$mtu")
        append(")")
    }

    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        // Uses the Int itself as its hash and 0 for null. Because this is the last step, mtu 1500
        // and mtu null give final hashes that differ by exactly 1500.
        result = 31 * result + (mtu ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DataflowEndpoint
        if (name != other.name) return false
        if (address != other.address) return false
        if (status != other.status) return false
        if (mtu != other.mtu) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var name: String? = null

        public var address: SocketAddress? = null

        public var status: EndpointStatus? = null

        public var mtu: Int? = null

        @PublishedApi
        internal fun build(): DataflowEndpoint = DataflowEndpoint(this)

        @PublishedApi
        internal constructor()

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
