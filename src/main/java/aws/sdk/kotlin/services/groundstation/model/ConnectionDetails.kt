/*
 * Holds an optional MTU and socket address for one dataflow link as an immutable value that can
 * only be made through its nested mutable Builder. The companion invoke and copy both run a lambda
 * on a Builder and then call build, which hands the builder to the private constructor so each
 * field is read once. Equality and hashing use both fields, and null counts as equal to null. The
 * Builder's socketAddress block setter builds its nested value through a file-level reference to
 * the SocketAddress companion.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Endpoint details for a specific connection.
 */
public class ConnectionDetails private constructor(builder: Builder) {
    /**
     * Maximum transmission unit (MTU) size of a dataflow link.
     */
    public val mtu: kotlin.Int? = builder.mtu

    /**
     * Socket address of a dataflow link.
     */
    public val socketAddress: aws.sdk.kotlin.services.groundstation.model.SocketAddress? = builder.socketAddress

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.groundstation.model.ConnectionDetails = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
        append("ConnectionDetails(")
        append("mtu=$mtu,")
        append("socketAddress=$socketAddress")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = mtu?.hashCode() ?: 0
        // A null field adds 0; for example mtu 1500 with a null socketAddress gives 31 * 1500 + 0
        // = 46500.
        result = 31 * result + (socketAddress?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConnectionDetails

        if (mtu != other.mtu) return false
        if (socketAddress != other.socketAddress) return false

        return true
    }

    /**
     * The Builder starts from this instance's fields, so the block changes only what it sets; the
     * default empty block yields an equal but separate instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.groundstation.model.ConnectionDetails = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder {
        /**
         * Maximum transmission unit (MTU) size of a dataflow link.
         */
        public var mtu: kotlin.Int? = null

        /**
         * Socket address of a dataflow link.
         */
        public var socketAddress: aws.sdk.kotlin.services.groundstation.model.SocketAddress? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.groundstation.model.ConnectionDetails) : this() {
            this.mtu = x.mtu
            this.socketAddress = x.socketAddress
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.groundstation.model.ConnectionDetails = aws.sdk.kotlin.services.groundstation.model.ConnectionDetails(this)

        /**
         * Socket address of a dataflow link.
         */
        public fun socketAddress(block: aws.sdk.kotlin.services.groundstation.model.SocketAddress.Builder.() -> Unit) { socketAddress = awsSdkKotlinServicesGroundstationModelSocketAddressDslBuilderRef.invoke(block) }

        // No members need default values, so there is nothing to correct.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/**
 * The socketAddress block setter calls invoke on this value, so the nested builder block runs
 * there.
 */
private val awsSdkKotlinServicesGroundstationModelSocketAddressDslBuilderRef = aws.sdk.kotlin.services.groundstation.model.SocketAddress
