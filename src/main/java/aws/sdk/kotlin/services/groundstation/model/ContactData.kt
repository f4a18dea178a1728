package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Data about a contact.
 */
public class ContactData private constructor(builder: Builder) {
    /**
     * ID of a contact.
     */
    public val contactId: kotlin.String? = builder.contactId

    /**
     * Status of a contact.
     */
    public val contactStatus: aws.sdk.kotlin.services.groundstation.model.ContactStatus? = builder.contactStatus

    /**
     * End time of a contact.
     */
    public val endTime: aws.smithy.kotlin.runtime.time.Instant? = builder.endTime

    /**
     * The data for the ephemeris associated with the contact.
     */
    public val ephemeris: aws.sdk.kotlin.services.groundstation.model.EphemerisResponseData? = builder.ephemeris

    /**
     * Error message of a contact.
     */
    public val errorMessage: kotlin.String? = builder.errorMessage

    /**
     * Name of a ground station.
     */
    public val groundStation: kotlin.String? = builder.groundStation

    /**
     * Maximum elevation angle of a contact.
     */
    public val maximumElevation: aws.sdk.kotlin.services.groundstation.model.Elevation? = builder.maximumElevation

    /**
     * ARN of a mission profile.
     */
    public val missionProfileArn: kotlin.String? = builder.missionProfileArn

    /**
     * Post-pass end time of a contact.
     */
    public val postPassEndTime: aws.smithy.kotlin.runtime.time.Instant? = builder.postPassEndTime

    /**
     * Pre-pass start time of a contact.
     */
    public val prePassStartTime: aws.smithy.kotlin.runtime.time.Instant? = builder.prePassStartTime

    /**
     * Region of a contact.
     */
    public val region: kotlin.String? = builder.region

    /**
     * ARN of a satellite.
     */
    public val satelliteArn: kotlin.String? = builder.satelliteArn

    /**
     * Start time of a contact.
     */
    public val startTime: aws.smithy.kotlin.runtime.time.Instant? = builder.startTime

    /**
     * Tags assigned to a contact.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    /**
     * Visibility end time of a contact.
     */
    public val visibilityEndTime: aws.smithy.kotlin.runtime.time.Instant? = builder.visibilityEndTime

    /**
     * Visibility start time of a contact.
     */
    public val visibilityStartTime: aws.smithy.kotlin.runtime.time.Instant? = builder.visibilityStartTime

    public companion object {
        /**
         * Every field is optional. Fields not set in the block stay null and build checks nothing,
         * so IDs, status and times may all be absent.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): aws.sdk.kotlin.services.groundstation.model.ContactData = Builder().apply(block).build()
    }
    /**
     * Prints every field, including errorMessage and tags, and shows absent ones as null. Only the
     * last entry has no trailing comma.
     */
    override fun toString(): kotlin.String = buildString {
        append("ContactData(")
        append("contactId=$contactId,")
        append("contactStatus=$contactStatus,")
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
        append("visibilityEndTime=$visibilityEndTime,")
        append("visibilityStartTime=$visibilityStartTime")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Fields are folded in declaration order with factor 31, and Int overflow wraps silently.
        // The contactId hash ends up multiplied by 31^15, and an object with every field null
        // hashes to 0. Reordering these lines changes hash values but not equality.
        var result = contactId?.hashCode() ?: 0
        result = 31 * result + (contactStatus?.hashCode() ?: 0)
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
        result = 31 * result + (visibilityEndTime?.hashCode() ?: 0)
        result = 31 * result + (visibilityStartTime?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A class check instead of is keeps equality symmetric. Any field added here must also be
        // added to hashCode and toString, or equal objects could hash differently.
        if (other == null || this::class != other::class) return false

        other as ContactData

        if (contactId != other.contactId) return false
        if (contactStatus != other.contactStatus) return false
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
        // Maps are equal when they hold the same entries, whatever the map type or insertion
        // order.
        if (tags != other.tags) return false
        if (visibilityEndTime != other.visibilityEndTime) return false
        if (visibilityStartTime != other.visibilityStartTime) return false

        return true
    }

    /**
     * Builder(this) preloads all sixteen fields, so the block only needs to set the ones that
     * change.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): aws.sdk.kotlin.services.groundstation.model.ContactData = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder {
        /**
         * ID of a contact.
         */
        public var contactId: kotlin.String? = null

        /**
         * Status of a contact.
         */
        public var contactStatus: aws.sdk.kotlin.services.groundstation.model.ContactStatus? = null

        /**
         * End time of a contact.
         */
        public var endTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The data for the ephemeris associated with the contact.
         */
        public var ephemeris: aws.sdk.kotlin.services.groundstation.model.EphemerisResponseData? = null

        /**
         * Error message of a contact.
         */
        public var errorMessage: kotlin.String? = null

        /**
         * Name of a ground station.
         */
        public var groundStation: kotlin.String? = null

        /**
         * Maximum elevation angle of a contact.
         */
        public var maximumElevation: aws.sdk.kotlin.services.groundstation.model.Elevation? = null

        /**
         * ARN of a mission profile.
         */
        public var missionProfileArn: kotlin.String? = null

        /**
         * Post-pass end time of a contact.
         */
        public var postPassEndTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * Pre-pass start time of a contact.
         */
        public var prePassStartTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * Region of a contact.
         */
        public var region: kotlin.String? = null

        /**
         * ARN of a satellite.
         */
        public var satelliteArn: kotlin.String? = null

        /**
         * Start time of a contact.
         */
        public var startTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * Tags assigned to a contact.
         */
        public var tags: Map<kotlin.String, kotlin.String>? = null

        /**
         * Visibility end time of a contact.
         */
        public var visibilityEndTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * Visibility start time of a contact.
         */
        public var visibilityStartTime: aws.smithy.kotlin.runtime.time.Instant? = null

        // Internal yet published, so the public inline invoke and copy, which are inlined into
        // callers, can reach it.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.groundstation.model.ContactData) : this() {
            this.contactId = x.contactId
            this.contactStatus = x.contactStatus
            this.endTime = x.endTime
            this.ephemeris = x.ephemeris
            this.errorMessage = x.errorMessage
            this.groundStation = x.groundStation
            this.maximumElevation = x.maximumElevation
            this.missionProfileArn = x.missionProfileArn
            this.postPassEndTime = x.postPassEndTime
            this.prePassStartTime = x.prePassStartTime
            this.region = x.region
            this.satelliteArn = x.satelliteArn
            this.startTime = x.startTime
            // Assigns the same map reference rather than a copy. If a mutable map was passed in,
            // later changes to it show in both the original and the copy.
            this.tags = x.tags
            this.visibilityEndTime = x.visibilityEndTime
            this.visibilityStartTime = x.visibilityStartTime
        }

        // The private constructor reads each builder field once into a val, so later changes to
        // the builder do not affect the built object.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.groundstation.model.ContactData = aws.sdk.kotlin.services.groundstation.model.ContactData(this)

        /**
         * The data for the ephemeris associated with the contact.
         */
        public fun ephemeris(block: aws.sdk.kotlin.services.groundstation.model.EphemerisResponseData.Builder.() -> Unit) { ephemeris = awsSdkKotlinServicesGroundstationModelEphemerisResponseDataDslBuilderRef.invoke(block) }

        /**
         * Maximum elevation angle of a contact.
         */
        public fun maximumElevation(block: aws.sdk.kotlin.services.groundstation.model.Elevation.Builder.() -> Unit) { maximumElevation = awsSdkKotlinServicesGroundstationModelElevationDslBuilderRef.invoke(block) }

        // No members need default values, so there is nothing to correct.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/**
 * These refer to the companion objects of the nested types, whose invoke builds a value from a DSL
 * block. The ephemeris and maximumElevation functions use them and replace any value set earlier.
 */
private val awsSdkKotlinServicesGroundstationModelEphemerisResponseDataDslBuilderRef = aws.sdk.kotlin.services.groundstation.model.EphemerisResponseData
private val awsSdkKotlinServicesGroundstationModelElevationDslBuilderRef = aws.sdk.kotlin.services.groundstation.model.Elevation
