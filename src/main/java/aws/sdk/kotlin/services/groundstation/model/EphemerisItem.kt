/*
 * EphemerisItem is an immutable value holding eight optional ephemeris fields, and it can be
 * created only through its nested Builder. Callers either pass a block to the companion invoke, or
 * call copy on an existing item, which seeds a Builder from that item, applies the block and
 * builds. The private constructor reads each builder var once, so later changes to the builder do
 * not affect a built item. No field is checked, so an empty block yields an item whose fields are
 * all null. equals, hashCode and toString each walk all eight fields in the same order, giving
 * value semantics.
 */
package aws.sdk.kotlin.services.groundstation.model

/**
 * An ephemeris item
 */
public class EphemerisItem private constructor(builder: Builder) {
    /**
     * Time of the ephemeris creation.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    /**
     * Whether or not the ephemeris is enabled.
     */
    public val enabled: Boolean? = builder.enabled

    /**
     * The ID assigned to the ephemeris.
     */
    public val ephemerisId: String? = builder.ephemerisId

    /**
     * The type of ephemeris.
     */
    public val ephemerisType: aws.sdk.kotlin.services.groundstation.model.EphemerisType? = builder.ephemerisType

    /**
     * The name string for the emphemeris.
     */
    public val name: String? = builder.name

    /**
     * Priority of the ephemeris.
     */
    public val priority: Int? = builder.priority

    /**
     * Source S3 object used for the ephemeris.
     */
    public val sourceS3Object: aws.sdk.kotlin.services.groundstation.model.S3Object? = builder.sourceS3Object

    /**
     * Status of the ephemeris.
     */
    public val status: aws.sdk.kotlin.services.groundstation.model.EphemerisStatus? = builder.status

    public companion object {
        /**
         * Starts from a Builder whose fields are all null, runs the block on it, then builds.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EphemerisItem = Builder().apply(block).build()
    }

    /**
     * Null fields print as "null", and only the last field has no trailing comma, for example
     * "EphemerisItem(creationTime=null,...,status=null)".
     */
    override fun toString(): String = buildString {
        append("EphemerisItem(")
        append("creationTime=$creationTime,")
        append("enabled=$enabled,")
        append("ephemerisId=$ephemerisId,")
        append("ephemerisType=$ephemerisType,")
        append("name=$name,")
        append("priority=$priority,")
        append("sourceS3Object=$sourceS3Object,")
        append("status=$status")
        append(")")
    }

    /**
     * Each null field adds 0, and priority adds its own Int value. With only priority set to 5,
     * the result is 0 up to name, then 5 at priority, 155 at sourceS3Object and 4805 at status.
     */
    override fun hashCode(): kotlin.Int {
        var result = creationTime?.hashCode() ?: 0
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + (ephemerisId?.hashCode() ?: 0)
        result = 31 * result + (ephemerisType?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (priority ?: 0)
        result = 31 * result + (sourceS3Object?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before the cast below.
        if (other == null || this::class != other::class) return false

        other as EphemerisItem

        if (creationTime != other.creationTime) return false
        if (enabled != other.enabled) return false
        if (ephemerisId != other.ephemerisId) return false
        if (ephemerisType != other.ephemerisType) return false
        if (name != other.name) return false
        if (priority != other.priority) return false
        if (sourceS3Object != other.sourceS3Object) return false
        if (status != other.status) return false

        return true
    }

    /**
     * With the default empty block this returns a new item that is equal to this one. Nested
     * values such as sourceS3Object are passed by reference, not cloned.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): EphemerisItem = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Time of the ephemeris creation.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * Whether or not the ephemeris is enabled.
         */
        public var enabled: Boolean? = null

        /**
         * The ID assigned to the ephemeris.
         */
        public var ephemerisId: String? = null

        /**
         * The type of ephemeris.
         */
        public var ephemerisType: aws.sdk.kotlin.services.groundstation.model.EphemerisType? = null

        /**
         * The name string for the emphemeris.
         */
        public var name: String? = null

        /**
         * Priority of the ephemeris.
         */
        public var priority: Int? = null

        /**
         * Source S3 object used for the ephemeris.
         */
        public var sourceS3Object: aws.sdk.kotlin.services.groundstation.model.S3Object? = null

        /**
         * Status of the ephemeris.
         */
        public var status: aws.sdk.kotlin.services.groundstation.model.EphemerisStatus? = null

        public constructor()

        // PublishedApi lets the public inline copy call this internal constructor from code
        // inlined at callers.
        @kotlin.PublishedApi
        internal constructor(x: EphemerisItem) : this() {
            this.creationTime = x.creationTime
            this.enabled = x.enabled
            this.ephemerisId = x.ephemerisId
            this.ephemerisType = x.ephemerisType
            this.name = x.name
            this.priority = x.priority
            this.sourceS3Object = x.sourceS3Object
            this.status = x.status
        }

        // Internal, but published for the same reason, since invoke and copy are inline.
        @kotlin.PublishedApi
        internal fun build(): EphemerisItem = EphemerisItem(this)

        // Replaces any existing sourceS3Object with one built from the block. The old and new
        // objects are not merged.
        public fun sourceS3Object(block: aws.sdk.kotlin.services.groundstation.model.S3Object.Builder.() -> kotlin.Unit) {
            this.sourceS3Object = aws.sdk.kotlin.services.groundstation.model.S3Object.invoke(block)
        }

        // No field here has a fallback, so the builder is returned unchanged.
        internal fun correctErrors(): Builder {

            return this
        }
    }
}
