package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A socket address.
 *
 * @param name Name of a socket address.
 * @param port Port of a socket address.
 */
public class SocketAddress private constructor(builder: Builder) {
    /**
     * Name of a socket address.
     */
    public val name: String = requireNotNull(builder.name) { "A non-null value must be provided for name" }

    /**
     * Port of a socket address.
     */
    public val port: Int = requireNotNull(builder.port) { "A non-null value must be provided for port" }

    public companion object {
        /**
         * Construct an instance of [SocketAddress] using a DSL builder
         */
        public operator fun invoke(block: Builder.() -> Unit): SocketAddress = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SocketAddress(")
        append("name=$name,")
        append("port=$port")
        append(")")
    }

    /**
     * The port is added straight into the hash. For example, with a name hash h and port 8080 the
     * result is 31 * h + 8080, and any overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + port
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SocketAddress
        if (name != other.name) return false
        if (port != other.port) return false

        return true
    }

    /**
     * Copy this [SocketAddress] and optionally modify properties with the [block] DSL builder
     */
    public fun copy(block: Builder.() -> Unit = {}): SocketAddress = Builder(this).apply(block).build()

    /**
     * Builder for [SocketAddress]
     */
    @SdkDsl
    public class Builder {
        /**
         * Name of a socket address.
         */
        public var name: String? = null

        /**
         * Port of a socket address.
         */
        public var port: Int? = null

        /**
         * Construct a [SocketAddress] from this builder
         */
        @PublishedApi
        internal fun build(): SocketAddress = SocketAddress(this)

        // A fresh builder starts with both fields null. build() throws until name and port are
        // both set.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SocketAddress) : this() {
            // Only references are copied here. Strings are immutable, so the copy cannot alter the
            // source object.
            this.name = x.name
            this.port = x.port
        }

        /**
         * Fills missing required fields with default values
         */
        internal fun correctErrors(): Builder {
            // These placeholders let build() pass the requireNotNull checks when name or port was
            // never set. Without them, build() throws IllegalArgumentException.
            if (name == null) name = ""
            if (port == null) port = 0
            return this
        }
    }
}
