/*
 * Maps the wire strings for where an ephemeris comes from onto two singleton cases, and SdkUnknown
 * carries any other string unchanged. fromValue does an exact, case-sensitive match, so
 * fromValue("space_track") yields SdkUnknown("space_track") rather than SpaceTrack.
 */
package aws.sdk.kotlin.services.groundstation.model

/**
 * Where an ephemeris comes from.
 */
sealed class EphemerisSource {
    abstract val value: String

    object CustomerProvided : EphemerisSource() {
        override val value: String = "CUSTOMER_PROVIDED"

        override fun toString(): String = "CustomerProvided"
    }

    object SpaceTrack : EphemerisSource() {
        override val value: String = "SPACE_TRACK"

        override fun toString(): String = "SpaceTrack"
    }

    /**
     * Keeps an unrecognised string, so value still holds exactly what was received. As a data
     * class, two instances with the same string are equal.
     */
    data class SdkUnknown(override val value: String) : EphemerisSource() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /** Create an instance from a String value */
        fun fromValue(value: String): EphemerisSource = when (value) {
            "CUSTOMER_PROVIDED" -> CustomerProvided
            "SPACE_TRACK" -> SpaceTrack
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the known cases and never includes SdkUnknown.
         */
        private val values: List<EphemerisSource> = listOf(
            CustomerProvided,
            SpaceTrack,
        )

        /** Return the list of known [EphemerisSource] instances */
        fun values(): List<EphemerisSource> = values
    }
}
