/*
 * Holds one page of ListContacts results: an optional list of ContactData and an optional token
 * for fetching the next page. It is built from a block through the companion invoke, and build
 * never throws. equals, hashCode and toString all cover both fields.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the ListContacts operation.
 */
public class ListContactsResponse private constructor(builder: Builder) {
    public val contactList: List<ContactData>? = builder.contactList

    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListContactsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListContactsResponse(")
        append("contactList=$contactList,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): Int {
        // A null contactList contributes 0, while an empty list contributes the List hash of 1. So
        // a response with an empty list and no token hashes to 31 * 1 + 0 = 31.
        var result = contactList?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListContactsResponse
        if (contactList != other.contactList) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var contactList: List<ContactData>? = null

        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): ListContactsResponse = ListContactsResponse(this)

        @PublishedApi
        internal constructor()

        /**
         * No field is required, so nothing is filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
