/*
 * Carries the filters and paging inputs of a ListContacts call: a time window, a status list, a
 * ground station, satellite and mission profile ARNs, an ephemeris filter, a page size and a
 * continuation token. Every field is nullable and taken straight from the Builder, so build never
 * throws and correctErrors has nothing to supply. The companion invoke applies a block to a fresh
 * Builder before building. equals, hashCode and toString each go through all nine fields in the
 * same declaration order.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The input of the ListContacts operation.
 */
public class ListContactsRequest private constructor(builder: Builder) {
    public val startTime: Instant? = builder.startTime

    public val endTime: Instant? = builder.endTime

    /**
     * Compared using the list's own equals, so the same statuses in a different order make a
     * different request.
     */
    public val statusList: List<ContactStatus>? = builder.statusList

    public val groundStation: String? = builder.groundStation

    public val satelliteArn: String? = builder.satelliteArn

    public val missionProfileArn: String? = builder.missionProfileArn

    public val ephemeris: EphemerisFilter? = builder.ephemeris

    public val maxResults: Int? = builder.maxResults

    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListContactsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListContactsRequest(")
        append("startTime=$startTime,")
        append("endTime=$endTime,")
        append("statusList=$statusList,")
        append("groundStation=$groundStation,")
        append("satelliteArn=$satelliteArn,")
        append("missionProfileArn=$missionProfileArn,")
        append("ephemeris=$ephemeris,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * Folds nine fields with the 31 multiplier, and each null field adds 0. For a request with
     * only maxResults 5 set, the seven earlier fields leave result at 0. The maxResults step then
     * gives 5, and the nextToken step gives 31 * 5 + 0 = 155.
     */
    override fun hashCode(): Int {
        var result = startTime?.hashCode() ?: 0
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (statusList?.hashCode() ?: 0)
        result = 31 * result + (groundStation?.hashCode() ?: 0)
        result = 31 * result + (satelliteArn?.hashCode() ?: 0)
        result = 31 * result + (missionProfileArn?.hashCode() ?: 0)
        result = 31 * result + (ephemeris?.hashCode() ?: 0)
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns true at once for the same instance. Otherwise the classes must match exactly, and
     * then the nine fields are compared in turn, returning false at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListContactsRequest
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (statusList != other.statusList) return false
        if (groundStation != other.groundStation) return false
        if (satelliteArn != other.satelliteArn) return false
        if (missionProfileArn != other.missionProfileArn) return false
        if (ephemeris != other.ephemeris) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var startTime: Instant? = null

        public var endTime: Instant? = null

        public var statusList: List<ContactStatus>? = null

        public var groundStation: String? = null

        public var satelliteArn: String? = null

        public var missionProfileArn: String? = null

        public var ephemeris: EphemerisFilter? = null

        public var maxResults: Int? = null

        public var nextToken: String? = null

        @PublishedApi
        internal fun build(): ListContactsRequest = ListContactsRequest(this)

        @PublishedApi
        internal constructor()

        /**
         * Returns the builder unchanged because no field is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
