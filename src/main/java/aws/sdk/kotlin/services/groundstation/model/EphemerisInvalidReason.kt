package aws.sdk.kotlin.services.groundstation.model

/**
 * Each case carries its wire string in value, while toString gives the Kotlin name, so use value
 * when serializing.
 */
sealed class EphemerisInvalidReason {
    abstract val value: String

    /**
     * The AWS KMS key is not valid.
     */
    object KmsKeyInvalid : EphemerisInvalidReason() {
        override val value: String = "KMS_KEY_INVALID"

        override fun toString(): String = "KmsKeyInvalid"
    }

    /**
     * The metatadata for the ephemeris was invalid.
     */
    object MetadataInvalid : EphemerisInvalidReason() {
        override val value: String = "METADATA_INVALID"

        override fun toString(): String = "MetadataInvalid"
    }

    /**
     * The time range is not valid.
     */
    object TimeRangeInvalid : EphemerisInvalidReason() {
        override val value: String = "TIME_RANGE_INVALID"

        override fun toString(): String = "TimeRangeInvalid"
    }

    /**
     * The ephemeris trajectory was not valid.
     */
    object TrajectoryInvalid : EphemerisInvalidReason() {
        override val value: String = "TRAJECTORY_INVALID"

        override fun toString(): String = "TrajectoryInvalid"
    }

    /**
     * There was a validation error with the ephemeris.
     */
    object ValidationError : EphemerisInvalidReason() {
        override val value: String = "VALIDATION_ERROR"

        override fun toString(): String = "ValidationError"
    }

    /**
     * A value that is not one of the known reasons.
     */
    data class SdkUnknown(override val value: String) : EphemerisInvalidReason() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    /**
     * fromValue never throws. A string that matches no case exactly, including a different letter
     * case such as "kms_key_invalid", becomes SdkUnknown holding the raw text. A new case must be
     * added both here and to values.
     */
    companion object {
        /** Create an instance from a String value */
        fun fromValue(value: String): EphemerisInvalidReason = when (value) {
            "METADATA_INVALID" -> MetadataInvalid
            "KMS_KEY_INVALID" -> KmsKeyInvalid
            "VALIDATION_ERROR" -> ValidationError
            "TIME_RANGE_INVALID" -> TimeRangeInvalid
            "TRAJECTORY_INVALID" -> TrajectoryInvalid
            else -> SdkUnknown(value)
        }

        /**
         * SdkUnknown is left out, so this lists only the five fixed cases.
         */
        private val values: List<EphemerisInvalidReason> = listOf(
            KmsKeyInvalid,
            MetadataInvalid,
            TimeRangeInvalid,
            TrajectoryInvalid,
            ValidationError,
        )

        /** Return the list of known [EphemerisInvalidReason] instances */
        fun values(): List<EphemerisInvalidReason> = values
    }
}
