package aws.sdk.kotlin.services.groundstation.model

/**
 * Units of an EIRP.
 */
sealed class EirpUnits {
    abstract val value: String

    object Dbw : EirpUnits() {
        override val value: String = "dBW"

        override fun toString(): String = "Dbw"
    }

    data class SdkUnknown(override val value: String) : EirpUnits() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /** Create an instance from a String value */
        fun fromValue(value: String): EirpUnits = when (value) {
            "dBW" -> Dbw
            else -> SdkUnknown(value)
        }

        private val values: List<EirpUnits> = listOf(
            Dbw,
        )

        /** Return the list of known [EirpUnits] instances */
        fun values(): List<EirpUnits> = values
    }
}
