/*
 * Maps the angle unit wire strings "DEGREE_ANGLE" and "RADIAN" to singleton objects, and keeps any
 * other string in SdkUnknown.
 */
package aws.sdk.kotlin.services.groundstation.model

/**
 * Units of an angle.
 */
sealed class AngleUnits {
    abstract val value: String

    object DegreeAngle : AngleUnits() {
        override val value: String = "DEGREE_ANGLE"

        override fun toString(): String = "DegreeAngle"
    }

    object Radian : AngleUnits() {
        override val value: String = "RADIAN"

        override fun toString(): String = "Radian"
    }

    /**
     * Holds the original string, so an unknown unit keeps its wire value.
     */
    data class SdkUnknown(override val value: String) : AngleUnits() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    /**
     * fromValue matches exactly and case-sensitively; values() lists only the two known units.
     */
    companion object {
        /** Create an instance from a String value */
        fun fromValue(value: String): AngleUnits = when (value) {
            "DEGREE_ANGLE" -> DegreeAngle
            "RADIAN" -> Radian
            else -> SdkUnknown(value)
        }

        private val values: List<AngleUnits> = listOf(
            DegreeAngle,
            Radian,
        )

        /** Return the list of known [AngleUnits] instances */
        fun values(): List<AngleUnits> = values
    }
}
