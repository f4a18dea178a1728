/*
 * Maps the strings REQUIRED, PREFERRED and REMOVED onto three singleton objects, with SdkUnknown
 * keeping any other string as given. fromValue matches exactly, value gives the string back, and
 * values() returns only the three known objects.
 */
package aws.sdk.kotlin.services.groundstation.model

/**
 * How much a setting matters.
 */
sealed class Criticality {
    abstract val value: String

    object Required : Criticality() {
        override val value: String = "REQUIRED"

        override fun toString(): String = "Required"
    }

    object Preferred : Criticality() {
        override val value: String = "PREFERRED"

        override fun toString(): String = "Preferred"
    }

    object Removed : Criticality() {
        override val value: String = "REMOVED"

        override fun toString(): String = "Removed"
    }

    /**
     * Compared by its string as a data class, so fromValue("required") gives an SdkUnknown that is
     * not equal to Required.
     */
    data class SdkUnknown(override val value: String) : Criticality() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /** Create an instance from a String value */
        fun fromValue(value: String): Criticality = when (value) {
            "REQUIRED" -> Required
            "PREFERRED" -> Preferred
            "REMOVED" -> Removed
            else -> SdkUnknown(value)
        }

        private val values: List<Criticality> = listOf(
            Required,
            Preferred,
            Removed,
        )

        /** Return the list of known [Criticality] instances */
        fun values(): List<Criticality> = values
    }
}
