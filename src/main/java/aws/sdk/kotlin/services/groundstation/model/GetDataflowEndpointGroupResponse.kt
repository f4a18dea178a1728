/*
 * Holds what GetDataflowEndpointGroup returns: the ARN, the ID, the endpoint details, the pre-pass
 * and post-pass durations, and the tags, all of them optional. It is built only through the
 * companion's invoke, which configures a new Builder and builds without any checks. equals
 * compares all six fields in order and stops at the first difference. hashCode folds them in the
 * same order with 31 as the multiplier.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the GetDataflowEndpointGroup operation.
 */
public class GetDataflowEndpointGroupResponse private constructor(builder: Builder) {
    public val dataflowEndpointGroupArn: String? = builder.dataflowEndpointGroupArn

    public val dataflowEndpointGroupId: String? = builder.dataflowEndpointGroupId

    /**
     * List equality goes element by element in order, so the same endpoints in another order make
     * two responses unequal. A null list and an empty list also differ.
     */
    public val endpointsDetails: List<EndpointDetails>? = builder.endpointsDetails

    /**
     * No range is checked, so zero or negative values pass through unchanged.
     */
    public val contactPrePassDurationSeconds: Int? = builder.contactPrePassDurationSeconds

    public val contactPostPassDurationSeconds: Int? = builder.contactPostPassDurationSeconds

    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetDataflowEndpointGroupResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetDataflowEndpointGroupResponse(")
        append("dataflowEndpointGroupArn=$dataflowEndpointGroupArn,")
        append("dataflowEndpointGroupId=$dataflowEndpointGroupId,")
        append("endpointsDetails=$endpointsDetails,")
        append("contactPrePassDurationSeconds=$contactPrePassDurationSeconds,")
        append("contactPostPassDurationSeconds=$contactPostPassDurationSeconds,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        var result = dataflowEndpointGroupArn?.hashCode() ?: 0
        result = 31 * result + (dataflowEndpointGroupId?.hashCode() ?: 0)
        result = 31 * result + (endpointsDetails?.hashCode() ?: 0)
        // An Int hashes to itself, so the duration is added directly, and null counts as 0. For
        // example, a pre-pass value of 120 adds 120 after the running total is multiplied by 31.
        result = 31 * result + (contactPrePassDurationSeconds ?: 0)
        result = 31 * result + (contactPostPassDurationSeconds ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetDataflowEndpointGroupResponse
        if (dataflowEndpointGroupArn != other.dataflowEndpointGroupArn) return false
        if (dataflowEndpointGroupId != other.dataflowEndpointGroupId) return false
        if (endpointsDetails != other.endpointsDetails) return false
        // Compared by value, so null equals only null, and 0 is not equal to null.
        if (contactPrePassDurationSeconds != other.contactPrePassDurationSeconds) return false
        if (contactPostPassDurationSeconds != other.contactPostPassDurationSeconds) return false
        if (tags != other.tags) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var dataflowEndpointGroupArn: String? = null

        public var dataflowEndpointGroupId: String? = null

        public var endpointsDetails: List<EndpointDetails>? = null

        public var contactPrePassDurationSeconds: Int? = null

        public var contactPostPassDurationSeconds: Int? = null

        public var tags: Map<String, String>? = null

        @PublishedApi
        internal fun build(): GetDataflowEndpointGroupResponse = GetDataflowEndpointGroupResponse(this)

        @PublishedApi
        internal constructor()

        /**
         * Returns the builder unchanged, because nothing is defaulted.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
