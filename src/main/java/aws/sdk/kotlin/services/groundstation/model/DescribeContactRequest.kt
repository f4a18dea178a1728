/*
 * Carries the contact identifier for a DescribeContact call, assembled by applying a builder block
 * through the companion invoke. The identifier is nullable and build() checks nothing, so a
 * request with no identifier is constructed without error. Equality, hashing and the text form all
 * use contactId alone.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the DescribeContact operation.
 */
public class DescribeContactRequest private constructor(builder: Builder) {
    public val contactId: String? = builder.contactId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeContactRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeContactRequest(")
        append("contactId=$contactId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = contactId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeContactRequest
        if (contactId != other.contactId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var contactId: String? = null

        @PublishedApi
        internal fun build(): DescribeContactRequest = DescribeContactRequest(this)

        @PublishedApi
        internal constructor()

        /**
         * There is nothing to fill in, because the only field may stay null. It returns the same
         * builder so calls can be chained.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
