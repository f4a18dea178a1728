/*
 * Maps bandwidth unit wire strings to singleton objects and keeps unknown strings in SdkUnknown.
 */
package aws.sdk.kotlin.services.groundstation.model

/**
 * Units of a frequency bandwidth.
 */
sealed class BandwidthUnits {
    abstract val value: String

    object Ghz : BandwidthUnits() {
        /**
         * Wire values are mixed-case, "GHz", "MHz" and "kHz", and must match exactly.
         */
        override val value: String = "GHz"

        /**
         * toString gives the Kotlin name, for example "Ghz", not the wire value "GHz".
         */
        override fun toString(): String = "Ghz"
    }

    object Mhz : BandwidthUnits() {
        override val value: String = "MHz"

        override fun toString(): String = "Mhz"
    }

    object Khz : BandwidthUnits() {
        /**
         * The wire value uses a lowercase k, unlike the other two units.
         */
        override val value: String = "kHz"

        override fun toString(): String = "Khz"
    }

    data class SdkUnknown(override val value: String) : BandwidthUnits() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    /**
     * fromValue is case-sensitive, so "KHZ" or "khz" becomes SdkUnknown, not Khz. values() lists
     * only the three known units.
     */
    companion object {
        /** Create an instance from a String value */
        fun fromValue(value: String): BandwidthUnits = when (value) {
            "GHz" -> Ghz
            "MHz" -> Mhz
            "kHz" -> Khz
            else -> SdkUnknown(value)
        }

        private val values: List<BandwidthUnits> = listOf(
            Ghz,
            Mhz,
            Khz,
        )

        /** Return the list of known [BandwidthUnits] instances */
        fun values(): List<BandwidthUnits> = values
    }
}
