/*
 * Maps the wire strings for an ephemeris type onto four singleton cases. SdkUnknown holds any
 * other string, so an unrecognised type still round-trips through value. fromValue compares
 * exactly, including case.
 */
package aws.sdk.kotlin.services.groundstation.model

/**
 * The type of an ephemeris.
 */
sealed class EphemerisType {
    abstract val value: String

    object Tle : EphemerisType() {
        override val value: String = "TLE"

        override fun toString(): String = "Tle"
    }

    object Oem : EphemerisType() {
        override val value: String = "OEM"

        override fun toString(): String = "Oem"
    }

    /**
     * The wire string has an underscore, "AZ_EL", while toString gives "AzEl". Only value matches
     * what fromValue accepts.
     */
    object AzEl : EphemerisType() {
        override val value: String = "AZ_EL"

        override fun toString(): String = "AzEl"
    }

    object ServiceManaged : EphemerisType() {
        override val value: String = "SERVICE_MANAGED"

        override fun toString(): String = "ServiceManaged"
    }

    /**
     * Also used by EphemerisResponseData.Builder.correctErrors as a placeholder when no type was
     * set.
     */
    data class SdkUnknown(override val value: String) : EphemerisType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /** Create an instance from a String value */
        fun fromValue(value: String): EphemerisType = when (value) {
            "TLE" -> Tle
            "OEM" -> Oem
            "AZ_EL" -> AzEl
            "SERVICE_MANAGED" -> ServiceManaged
            else -> SdkUnknown(value)
        }

        private val values: List<EphemerisType> = listOf(
            Tle,
            Oem,
            AzEl,
            ServiceManaged,
        )

        /** Return the list of known [EphemerisType] instances */
        fun values(): List<EphemerisType> = values
    }
}
