/*
 * Maps the lowercase status strings created, creating, deleted, deleting and failed to singleton
 * objects, and keeps any other string in an SdkUnknown. fromValue matches exactly and
 * case-sensitively, so "Created" becomes SdkUnknown("Created"). Each object's value holds the
 * lowercase string, while toString gives the capitalized name. The original text therefore comes
 * from value, not from toString.
 */
package aws.sdk.kotlin.services.groundstation.model

/**
 * The status of a dataflow endpoint.
 */
sealed class EndpointStatus {
    abstract val value: String

    object Created : EndpointStatus() {
        override val value: String = "created"

        override fun toString(): String = "Created"
    }

    object Creating : EndpointStatus() {
        override val value: String = "creating"

        override fun toString(): String = "Creating"
    }

    object Deleted : EndpointStatus() {
        override val value: String = "deleted"

        override fun toString(): String = "Deleted"
    }

    object Deleting : EndpointStatus() {
        override val value: String = "deleting"

        override fun toString(): String = "Deleting"
    }

    object Failed : EndpointStatus() {
        override val value: String = "failed"

        override fun toString(): String = "Failed"
    }

    /**
     * As a data class, two SdkUnknown instances with the same text are equal. Their value is the
     * original string, so passing it back through fromValue yields an equal SdkUnknown.
     */
    data class SdkUnknown(override val value: String) : EndpointStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /** Create an instance from a String value */
        fun fromValue(value: String): EndpointStatus = when (value) {
            "created" -> Created
            "creating" -> Creating
            "deleted" -> Deleted
            "deleting" -> Deleting
            "failed" -> Failed
            else -> SdkUnknown(value)
        }

        /**
         * The list holds only the five known objects, so SdkUnknown never appears in values().
         */
        private val values: List<EndpointStatus> = listOf(
            Created,
            Creating,
            Deleted,
            Deleting,
            Failed,
        )

        /** Return the list of known [EndpointStatus] instances */
        fun values(): List<EndpointStatus> = values
    }
}
