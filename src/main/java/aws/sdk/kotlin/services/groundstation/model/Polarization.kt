/*
 * Maps the wire strings RIGHT_HAND, LEFT_HAND and NONE to singleton objects, and keeps any other
 * string inside SdkUnknown, so fromValue never throws. Matching is case-sensitive, so
 * fromValue("right_hand") gives SdkUnknown("right_hand"). toString prints the Kotlin name rather
 * than the wire string held in value. values() lists only the three known cases.
 */
package aws.sdk.kotlin.services.groundstation.model

/**
 * The polarization of a spectrum.
 */
sealed class Polarization {
    abstract val value: String

    object RightHand : Polarization() {
        override val value: String = "RIGHT_HAND"

        override fun toString(): String = "RightHand"
    }

    object LeftHand : Polarization() {
        override val value: String = "LEFT_HAND"

        override fun toString(): String = "LeftHand"
    }

    object None : Polarization() {
        override val value: String = "NONE"

        override fun toString(): String = "None"
    }

    data class SdkUnknown(override val value: String) : Polarization() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /** Create an instance from a String value */
        fun fromValue(value: String): Polarization = when (value) {
            "RIGHT_HAND" -> RightHand
            "LEFT_HAND" -> LeftHand
            "NONE" -> None
            else -> SdkUnknown(value)
        }

        private val values: List<Polarization> = listOf(
            RightHand,
            LeftHand,
            None,
        )

        /** Return the list of known [Polarization] instances */
        fun values(): List<Polarization> = values
    }
}
