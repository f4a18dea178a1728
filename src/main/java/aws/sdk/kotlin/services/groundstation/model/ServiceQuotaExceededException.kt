package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The requested operation would cause a service quota to be exceeded.
 */
public class ServiceQuotaExceededException private constructor(builder: Builder) : GroundStationException(builder.message) {

    /**
     * The parameter the caused the exception
     */
    public val parameterName: String? = builder.parameterName

    /**
     * Every instance is tagged as a client-side error in its error metadata, whatever the builder
     * held, because the init block always runs after the fields are set.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        /**
         * Construct an instance of [ServiceQuotaExceededException] using a DSL builder
         */
        public operator fun invoke(block: Builder.() -> Unit): ServiceQuotaExceededException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ServiceQuotaExceededException(")
        append("message=$message,")
        append("parameterName=$parameterName")
        append(")")
    }

    /**
     * Only message and parameterName feed the hash, the same two fields equals compares. A null
     * field adds 0.
     */
    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        result = 31 * result + (parameterName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class must match, so a subclass instance never equals this one.
        if (other == null || this::class != other::class) return false

        other as ServiceQuotaExceededException
        if (message != other.message) return false
        if (parameterName != other.parameterName) return false

        return true
    }

    /**
     * Copy this [ServiceQuotaExceededException] and optionally modify properties with the [block] DSL builder
     */
    public fun copy(block: Builder.() -> Unit = {}): ServiceQuotaExceededException = Builder(this).apply(block).build()

    /**
     * Builder for [ServiceQuotaExceededException]
     */
    @SdkDsl
    public class Builder {
        // This value goes to the base exception constructor and is read back through the inherited
        // message, so it is never stored as a separate field.
        public var message: String? = null

        /**
         * The parameter the caused the exception
         */
        public var parameterName: String? = null

        /**
         * Construct a [ServiceQuotaExceededException] from this builder
         */
        @PublishedApi
        internal fun build(): ServiceQuotaExceededException = ServiceQuotaExceededException(this)

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ServiceQuotaExceededException) : this() {
            this.message = x.message
            this.parameterName = x.parameterName
        }

        // Both fields are optional, so there is nothing to fill in and the builder is returned
        // unchanged.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
