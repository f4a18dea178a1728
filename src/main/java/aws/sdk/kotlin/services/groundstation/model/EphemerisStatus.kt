/*
 * Maps the wire strings for an ephemeris's status onto six singleton cases, and SdkUnknown keeps
 * any other string. Each case's value is its exact wire string, while toString gives the case
 * name, so Enabled has value "ENABLED" but prints as "Enabled". fromValue matches
 * case-sensitively, so "enabled" becomes SdkUnknown("enabled").
 */
package aws.sdk.kotlin.services.groundstation.model

/**
 * The status of an ephemeris.
 */
sealed class EphemerisStatus {
    abstract val value: String

    object Validating : EphemerisStatus() {
        override val value: String = "VALIDATING"

        override fun toString(): String = "Validating"
    }

    object Invalid : EphemerisStatus() {
        override val value: String = "INVALID"

        override fun toString(): String = "Invalid"
    }

    /**
     * Inside EphemerisStatus the bare name Error, as used in fromValue below, resolves to this
     * nested object rather than to kotlin.Error.
     */
    object Error : EphemerisStatus() {
        override val value: String = "ERROR"

        override fun toString(): String = "Error"
    }

    object Enabled : EphemerisStatus() {
        override val value: String = "ENABLED"

        override fun toString(): String = "Enabled"
    }

    object Disabled : EphemerisStatus() {
        override val value: String = "DISABLED"

        override fun toString(): String = "Disabled"
    }

    object Expired : EphemerisStatus() {
        override val value: String = "EXPIRED"

        override fun toString(): String = "Expired"
    }

    /**
     * Carries an unrecognised status string unchanged. Two instances with the same string compare
     * equal.
     */
    data class SdkUnknown(override val value: String) : EphemerisStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /** Create an instance from a String value */
        fun fromValue(value: String): EphemerisStatus = when (value) {
            "VALIDATING" -> Validating
            "INVALID" -> Invalid
            "ERROR" -> Error
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            "EXPIRED" -> Expired
            else -> SdkUnknown(value)
        }

        /**
         * Holds the six known cases in declaration order. values() returns this same list on each
         * call and leaves out SdkUnknown.
         */
        private val values: List<EphemerisStatus> = listOf(
            Validating,
            Invalid,
            Error,
            Enabled,
            Disabled,
            Expired,
        )

        /** Return the list of known [EphemerisStatus] instances */
        fun values(): List<EphemerisStatus> = values
    }
}
