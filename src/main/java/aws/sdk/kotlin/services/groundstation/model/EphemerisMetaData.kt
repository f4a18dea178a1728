package aws.sdk.kotlin.services.groundstation.model

/**
 * The metadata for an ephemeris.
 */
public class EphemerisMetaData private constructor(builder: Builder) {
    /**
     * The ephemeris ID assigned to this ephemeris.
     */
    public val ephemerisId: String? = builder.ephemerisId

    /**
     * The epoch of the ephemeris, a specific point in time.
     */
    public val epoch: aws.smithy.kotlin.runtime.time.Instant? = builder.epoch

    /**
     * A name string associated with the ephemeris.
     */
    public val name: String? = builder.name

    /**
     * The source of the ephemeris.
     */
    public val source: aws.sdk.kotlin.services.groundstation.model.EphemerisSource = requireNotNull(builder.source) { "A non-null value must be provided for source" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): EphemerisMetaData = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EphemerisMetaData(")
        append("ephemerisId=$ephemerisId,")
        append("epoch=$epoch,")
        append("name=$name,")
        append("source=$source")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = ephemerisId?.hashCode() ?: 0
        result = 31 * result + (epoch?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        // source cannot be null here, so it needs no zero fallback.
        result = 31 * result + (source.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EphemerisMetaData

        if (ephemerisId != other.ephemerisId) return false
        if (epoch != other.epoch) return false
        if (name != other.name) return false
        if (source != other.source) return false

        return true
    }

    /**
     * The copy keeps source, so the result passes the non-null check unless the block sets source
     * to null.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): EphemerisMetaData = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The ephemeris ID assigned to this ephemeris.
         */
        public var ephemerisId: String? = null

        /**
         * The epoch of the ephemeris, a specific point in time.
         */
        public var epoch: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * A name string associated with the ephemeris.
         */
        public var name: String? = null

        /**
         * The source of the ephemeris.
         */
        public var source: aws.sdk.kotlin.services.groundstation.model.EphemerisSource? = null

        public constructor()

        @kotlin.PublishedApi
        internal constructor(x: EphemerisMetaData) : this() {
            this.ephemerisId = x.ephemerisId
            this.epoch = x.epoch
            this.name = x.name
            this.source = x.source
        }

        // Throws IllegalArgumentException when source is still null, because the class requires
        // it.
        @kotlin.PublishedApi
        internal fun build(): EphemerisMetaData = EphemerisMetaData(this)

        // Unlike build, this makes a missing source non-fatal by substituting an SdkUnknown
        // placeholder. Fields that are already set are left as they are.
        internal fun correctErrors(): Builder {
            if (source == null) source = EphemerisSource.SdkUnknown("no value provided")
            return this
        }
    }
}
