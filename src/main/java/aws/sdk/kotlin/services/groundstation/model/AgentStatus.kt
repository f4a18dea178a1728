/*
 * Maps agent status wire strings to singleton objects. Any string it does not know is kept in
 * SdkUnknown rather than rejected.
 */
package aws.sdk.kotlin.services.groundstation.model

/**
 * The status of an agent.
 */
sealed class AgentStatus {
    /**
     * The exact string used on the wire, for example "ACTIVE".
     */
    abstract val value: String

    object Success : AgentStatus() {
        override val value: String = "SUCCESS"

        /**
         * toString gives the Kotlin name, not the wire value.
         */
        override fun toString(): String = "Success"
    }

    object Failed : AgentStatus() {
        override val value: String = "FAILED"

        override fun toString(): String = "Failed"
    }

    object Active : AgentStatus() {
        override val value: String = "ACTIVE"

        override fun toString(): String = "Active"
    }

    object Inactive : AgentStatus() {
        override val value: String = "INACTIVE"

        override fun toString(): String = "Inactive"
    }

    /**
     * As a data class, two SdkUnknown instances with equal strings are equal.
     */
    data class SdkUnknown(override val value: String) : AgentStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    /**
     * Matching is exact and case-sensitive: "active" becomes SdkUnknown("active"), not Active.
     */
    companion object {
        /** Create an instance from a String value */
        fun fromValue(value: String): AgentStatus = when (value) {
            "SUCCESS" -> Success
            "FAILED" -> Failed
            "ACTIVE" -> Active
            "INACTIVE" -> Inactive
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the four known statuses; SdkUnknown never appears here.
         */
        private val values: List<AgentStatus> = listOf(
            Success,
            Failed,
            Active,
            Inactive,
        )

        /** Return the list of known [AgentStatus] instances */
        fun values(): List<AgentStatus> = values
    }
}
