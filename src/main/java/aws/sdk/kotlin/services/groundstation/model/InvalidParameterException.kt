/*
 * Describes a bad-parameter service error as a throwable. The builder's message goes to the
 * GroundStationException constructor, and parameterName is kept as a nullable field. Instances
 * come from the companion invoke. Two instances are equal when both message and parameterName
 * match, and two nulls count as a match.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * A parameter is not valid.
 */
public class InvalidParameterException private constructor(builder: Builder) : GroundStationException(builder.message) {

    public val parameterName: String? = builder.parameterName

    /**
     * Runs after the superclass constructor has taken the message, and records ErrorType.Client in
     * the metadata attributes of every instance.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InvalidParameterException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InvalidParameterException(")
        append("message=$message,")
        append("parameterName=$parameterName")
        append(")")
    }

    override fun hashCode(): Int {
        // A null message or parameterName contributes 0, so an exception with neither set hashes
        // to 31 * 0 + 0 = 0.
        var result = message?.hashCode() ?: 0
        result = 31 * result + (parameterName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InvalidParameterException
        if (message != other.message) return false
        if (parameterName != other.parameterName) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        public var parameterName: String? = null

        @PublishedApi
        internal fun build(): InvalidParameterException = InvalidParameterException(this)

        @PublishedApi
        internal constructor()

        /**
         * Returns the builder unchanged, because neither field is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
