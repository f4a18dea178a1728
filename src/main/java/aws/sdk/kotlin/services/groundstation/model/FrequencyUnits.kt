/*
 * Maps unit strings onto three singleton cases and keeps any other string in SdkUnknown. The wire
 * strings are mixed-case, "GHz", "MHz" and "kHz", and fromValue matches them exactly, so "KHz" or
 * "ghz" become SdkUnknown.
 */
package aws.sdk.kotlin.services.groundstation.model

/**
 * Units of a frequency.
 */
sealed class FrequencyUnits {
    abstract val value: String

    object Ghz : FrequencyUnits() {
        override val value: String = "GHz"

        override fun toString(): String = "Ghz"
    }

    object Mhz : FrequencyUnits() {
        override val value: String = "MHz"

        override fun toString(): String = "Mhz"
    }

    /**
     * Uses a lower-case k in the wire string. toString gives "Khz", which fromValue would not
     * accept.
     */
    object Khz : FrequencyUnits() {
        override val value: String = "kHz"

        override fun toString(): String = "Khz"
    }

    /**
     * Holds any unit string outside the three known ones, and value returns it unchanged.
     */
    data class SdkUnknown(override val value: String) : FrequencyUnits() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /** Create an instance from a String value */
        fun fromValue(value: String): FrequencyUnits = when (value) {
            "GHz" -> Ghz
            "MHz" -> Mhz
            "kHz" -> Khz
            else -> SdkUnknown(value)
        }

        private val values: List<FrequencyUnits> = listOf(
            Ghz,
            Mhz,
            Khz,
        )

        /** Return the list of known [FrequencyUnits] instances */
        fun values(): List<FrequencyUnits> = values
    }
}
