/*
 * Holds eighteen optional fields describing one contact: identifiers, status, a dataflow list,
 * ephemeris, elevation, tags, tracking overrides and several Instant time points. Callers fill a
 * Builder inside the block given to the companion invoke. build() then passes the builder to the
 * private constructor, which assigns each builder value to a read-only val exactly once. No field
 * is required and no check relates the times to one another, so any mix of nulls and time
 * orderings is accepted. equals, hashCode and toString all walk the fields in the same declared
 * order.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The output of the DescribeContact operation.
 */
public class DescribeContactResponse private constructor(builder: Builder) {
    public val contactId: String? = builder.contactId

    public val contactStatus: ContactStatus? = builder.contactStatus

    /**
     * The list reference is taken from the builder as is. If a mutable list was supplied, later
     * changes to that list show through this property and alter the results of equals and
     * hashCode.
     */
    public val dataflowList: List<DataflowDetail>? = builder.dataflowList

    public val endTime: Instant? = builder.endTime

    public val ephemeris: EphemerisResponseData? = builder.ephemeris

    public val errorMessage: String? = builder.errorMessage

    public val groundStation: String? = builder.groundStation

    public val maximumElevation: Elevation? = builder.maximumElevation

    public val missionProfileArn: String? = builder.missionProfileArn

    public val postPassEndTime: Instant? = builder.postPassEndTime

    public val prePassStartTime: Instant? = builder.prePassStartTime

    public val region: String? = builder.region

    public val satelliteArn: String? = builder.satelliteArn

    public val startTime: Instant? = builder.startTime

    /**
     * The tags map is also held by reference. Equality compares it by its entries, whatever order
     * the map keeps them in.
     */
    public val tags: Map<String, String>? = builder.tags

    public val trackingOverrides: TrackingOverrides? = builder.trackingOverrides

    public val visibilityEndTime: Instant? = builder.visibilityEndTime

    public val visibilityStartTime: Instant? = builder.visibilityStartTime

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeContactResponse = Builder().apply(block).build()
    }

    /**
     * Null fields print as the text "null". For example, an instance with only contactId "c1" set
     * begins "DescribeContactResponse(contactId=c1,contactStatus=null," and goes on to list every
     * field. All values, errorMessage and tags included, appear in full.
     */
    override fun toString(): String = buildString {
        append("DescribeContactResponse(")
        append("contactId=$contactId,")
        append("contactStatus=$contactStatus,")
        append("dataflowList=$dataflowList,")
        append("endTime=$endTime,")
        append("ephemeris=$ephemeris,")
        append("errorMessage=$errorMessage,")
        append("groundStation=$groundStation,")
        append("maximumElevation=$maximumElevation,")
        append("missionProfileArn=$missionProfileArn,")
        append("postPassEndTime=$postPassEndTime,")
        append("prePassStartTime=$prePassStartTime,")
        append("region=$region,")
        append("satelliteArn=$satelliteArn,")
        append("startTime=$startTime,")
        append("tags=$tags,")
        append("trackingOverrides=$trackingOverrides,")
        append("visibilityEndTime=$visibilityEndTime,")
        append("visibilityStartTime=$visibilityStartTime")
        append(")")
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, counting
        // null as 0. With only contactId set, the result is contactId's hash times 31 to the 17th
        // power, wrapping on Int overflow. Reordering these lines changes the hash values, though
        // not which objects are equal.
        var result = contactId?.hashCode() ?: 0
        result = 31 * result + (contactStatus?.hashCode() ?: 0)
        result = 31 * result + (dataflowList?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (ephemeris?.hashCode() ?: 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (groundStation?.hashCode() ?: 0)
        result = 31 * result + (maximumElevation?.hashCode() ?: 0)
        result = 31 * result + (missionProfileArn?.hashCode() ?: 0)
        result = 31 * result + (postPassEndTime?.hashCode() ?: 0)
        result = 31 * result + (prePassStartTime?.hashCode() ?: 0)
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (satelliteArn?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (trackingOverrides?.hashCode() ?: 0)
        result = 31 * result + (visibilityEndTime?.hashCode() ?: 0)
        result = 31 * result + (visibilityStartTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes means an object of any other type is never equal, even
        // when it holds the same field values.
        if (other == null || this::class != other::class) return false

        other as DescribeContactResponse
        if (contactId != other.contactId) return false
        if (contactStatus != other.contactStatus) return false
        // Lists are compared element by element in order, relying on DataflowDetail's own equals.
        // The same details in a different order make two responses unequal.
        if (dataflowList != other.dataflowList) return false
        if (endTime != other.endTime) return false
        if (ephemeris != other.ephemeris) return false
        if (errorMessage != other.errorMessage) return false
        if (groundStation != other.groundStation) return false
        if (maximumElevation != other.maximumElevation) return false
        if (missionProfileArn != other.missionProfileArn) return false
        if (postPassEndTime != other.postPassEndTime) return false
        if (prePassStartTime != other.prePassStartTime) return false
        if (region != other.region) return false
        if (satelliteArn != other.satelliteArn) return false
        if (startTime != other.startTime) return false
        if (tags != other.tags) return false
        if (trackingOverrides != other.trackingOverrides) return false
        if (visibilityEndTime != other.visibilityEndTime) return false
        if (visibilityStartTime != other.visibilityStartTime) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var contactId: String? = null

        public var contactStatus: ContactStatus? = null

        public var dataflowList: List<DataflowDetail>? = null

        public var endTime: Instant? = null

        public var ephemeris: EphemerisResponseData? = null

        public var errorMessage: String? = null

        public var groundStation: String? = null

        public var maximumElevation: Elevation? = null

        public var missionProfileArn: String? = null

        public var postPassEndTime: Instant? = null

        public var prePassStartTime: Instant? = null

        public var region: String? = null

        public var satelliteArn: String? = null

        public var startTime: Instant? = null

        public var tags: Map<String, String>? = null

        public var trackingOverrides: TrackingOverrides? = null

        public var visibilityEndTime: Instant? = null

        public var visibilityStartTime: Instant? = null

        @PublishedApi
        internal fun build(): DescribeContactResponse = DescribeContactResponse(this)

        @PublishedApi
        internal constructor()

        /**
         * There is nothing to fill, because every field may stay null. It returns the same builder
         * for chaining.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
