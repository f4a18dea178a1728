package aws.sdk.kotlin.services.groundstation.model

/**
 * The result of an agent audit.
 */
sealed class AuditResults {
    abstract val value: String

    object Healthy : AuditResults() {
        override val value: String = "HEALTHY"

        override fun toString(): String = "Healthy"
    }

    object Unhealthy : AuditResults() {
        override val value: String = "UNHEALTHY"

        override fun toString(): String = "Unhealthy"
    }

    data class SdkUnknown(override val value: String) : AuditResults() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /** Create an instance from a String value */
        fun fromValue(value: String): AuditResults = when (value) {
            "HEALTHY" -> Healthy
            "UNHEALTHY" -> Unhealthy
            else -> SdkUnknown(value)
        }

        private val values: List<AuditResults> = listOf(
            Healthy,
            Unhealthy,
        )

        /** Return the list of known [AuditResults] instances */
        fun values(): List<AuditResults> = values
    }
}
