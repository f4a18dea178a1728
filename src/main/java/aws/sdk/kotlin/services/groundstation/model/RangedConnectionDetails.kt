/*
 * Pairs an optional RangedSocketAddress with an optional MTU integer, built through the companion
 * invoke from a configuration block. Neither field is checked on build. Equality and hashing use
 * RangedSocketAddress's own equals and hashCode, which compare its name and port range.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Connection details with a port range.
 */
public class RangedConnectionDetails private constructor(builder: Builder) {
    public val socketAddress: RangedSocketAddress? = builder.socketAddress

    public val mtu: Int? = builder.mtu

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RangedConnectionDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RangedConnectionDetails(")
        append("socketAddress=$socketAddress,")
        append("mtu=$mtu")
        append(")")
    }

    /**
     * A null socketAddress and a null mtu each add 0. With only mtu 1500 set, the hash is 31 * 0 +
     * 1500 = 1500.
     */
    override fun hashCode(): Int {
        var result = socketAddress?.hashCode() ?: 0
        result = 31 * result + (mtu ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RangedConnectionDetails
        if (socketAddress != other.socketAddress) return false
        if (mtu != other.mtu) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var socketAddress: RangedSocketAddress? = null

        public var mtu: Int? = null

        @PublishedApi
        internal fun build(): RangedConnectionDetails = RangedConnectionDetails(this)

        @PublishedApi
        internal constructor()

        /**
         * Returns the builder as is, because both fields are optional.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
