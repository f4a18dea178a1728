/*
 * Describes one satellite with two string identifiers, a numeric id, a list of ground station
 * names and the current ephemeris metadata, all of them optional. A DSL block sets them on a
 * Builder, and build copies them into the immutable item. toString, hashCode and equals each walk
 * the five fields in declaration order. Because nothing is required, construction never throws.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An item in a list of satellites.
 */
public class SatelliteListItem private constructor(builder: Builder) {
    public val satelliteId: String? = builder.satelliteId

    public val satelliteArn: String? = builder.satelliteArn

    public val noradSatelliteId: Int? = builder.noradSatelliteId

    /**
     * This takes the list reference straight from the builder. Equality and hashing then depend on
     * the list's contents.
     */
    public val groundStations: List<String>? = builder.groundStations

    public val currentEphemeris: EphemerisMetaData? = builder.currentEphemeris

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SatelliteListItem = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SatelliteListItem(")
        append("satelliteId=$satelliteId,")
        append("satelliteArn=$satelliteArn,")
        append("noradSatelliteId=$noradSatelliteId,")
        append("groundStations=$groundStations,")
        append("currentEphemeris=$currentEphemeris")
        append(")")
    }

    override fun hashCode(): Int {
        var result = satelliteId?.hashCode() ?: 0
        result = 31 * result + (satelliteArn?.hashCode() ?: 0)
        // The Int is added directly instead of through hashCode. For example, with only
        // noradSatelliteId = 5 set, the five steps give 0, 0, 5, 155 and 4805.
        result = 31 * result + (noradSatelliteId ?: 0)
        result = 31 * result + (groundStations?.hashCode() ?: 0)
        result = 31 * result + (currentEphemeris?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SatelliteListItem
        if (satelliteId != other.satelliteId) return false
        if (satelliteArn != other.satelliteArn) return false
        if (noradSatelliteId != other.noradSatelliteId) return false
        // List equality compares elements in order, so the same stations in a different order make
        // two items unequal.
        if (groundStations != other.groundStations) return false
        if (currentEphemeris != other.currentEphemeris) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var satelliteId: String? = null

        public var satelliteArn: String? = null

        public var noradSatelliteId: Int? = null

        public var groundStations: List<String>? = null

        public var currentEphemeris: EphemerisMetaData? = null

        @PublishedApi
        internal fun build(): SatelliteListItem = SatelliteListItem(this)

        @PublishedApi
        internal constructor()

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
