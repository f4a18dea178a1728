package aws.sdk.kotlin.services.groundstation.model

/**
 * The health of a dataflow endpoint capability.
 */
sealed class CapabilityHealth {
    abstract val value: String

    object Healthy : CapabilityHealth() {
        override val value: String = "HEALTHY"

        override fun toString(): String = "Healthy"
    }

    object Unhealthy : CapabilityHealth() {
        override val value: String = "UNHEALTHY"

        override fun toString(): String = "Unhealthy"
    }

    data class SdkUnknown(override val value: String) : CapabilityHealth() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /** Create an instance from a String value */
        fun fromValue(value: String): CapabilityHealth = when (value) {
            "HEALTHY" -> Healthy
            "UNHEALTHY" -> Unhealthy
            else -> SdkUnknown(value)
        }

        private val values: List<CapabilityHealth> = listOf(
            Healthy,
            Unhealthy,
        )

        /** Return the list of known [CapabilityHealth] instances */
        fun values(): List<CapabilityHealth> = values
    }
}
