/*
 * Maps the strings that say why a dataflow endpoint capability has its health onto a closed set of
 * singleton objects, with SdkUnknown keeping any other string. Callers turn a raw string into an
 * object through fromValue, which matches the whole string and is case-sensitive, and read it back
 * through value. A known object therefore round-trips to the same string, and SdkUnknown returns
 * the string it was given. values() lists only the seven known objects and never SdkUnknown.
 */
package aws.sdk.kotlin.services.groundstation.model

/**
 * Why a dataflow endpoint capability has its health.
 */
sealed class CapabilityHealthReason {
    /**
     * The exact string sent and received for this reason. toString gives the Kotlin name instead,
     * so logs show NoRegisteredAgent while value stays NO_REGISTERED_AGENT.
     */
    abstract val value: String

    object NoRegisteredAgent : CapabilityHealthReason() {
        override val value: String = "NO_REGISTERED_AGENT"

        override fun toString(): String = "NoRegisteredAgent"
    }

    object InvalidIpOwnership : CapabilityHealthReason() {
        override val value: String = "INVALID_IP_OWNERSHIP"

        override fun toString(): String = "InvalidIpOwnership"
    }

    object NotAuthorizedToCreateSlr : CapabilityHealthReason() {
        override val value: String = "NOT_AUTHORIZED_TO_CREATE_SLR"

        override fun toString(): String = "NotAuthorizedToCreateSlr"
    }

    object UnverifiedIpOwnership : CapabilityHealthReason() {
        override val value: String = "UNVERIFIED_IP_OWNERSHIP"

        override fun toString(): String = "UnverifiedIpOwnership"
    }

    object InitializingDataplane : CapabilityHealthReason() {
        override val value: String = "INITIALIZING_DATAPLANE"

        override fun toString(): String = "InitializingDataplane"
    }

    object DataplaneFailure : CapabilityHealthReason() {
        override val value: String = "DATAPLANE_FAILURE"

        override fun toString(): String = "DataplaneFailure"
    }

    object Healthy : CapabilityHealthReason() {
        override val value: String = "HEALTHY"

        override fun toString(): String = "Healthy"
    }

    /**
     * A data class, so two SdkUnknown values are equal when their strings are equal. For example,
     * fromValue("healthy") gives SdkUnknown("healthy"), not Healthy, and it equals any other
     * SdkUnknown("healthy").
     */
    data class SdkUnknown(override val value: String) : CapabilityHealthReason() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /** Create an instance from a String value */
        fun fromValue(value: String): CapabilityHealthReason = when (value) {
            "NO_REGISTERED_AGENT" -> NoRegisteredAgent
            "INVALID_IP_OWNERSHIP" -> InvalidIpOwnership
            "NOT_AUTHORIZED_TO_CREATE_SLR" -> NotAuthorizedToCreateSlr
            "UNVERIFIED_IP_OWNERSHIP" -> UnverifiedIpOwnership
            "INITIALIZING_DATAPLANE" -> InitializingDataplane
            "DATAPLANE_FAILURE" -> DataplaneFailure
            "HEALTHY" -> Healthy
            else -> SdkUnknown(value)
        }

        private val values: List<CapabilityHealthReason> = listOf(
            NoRegisteredAgent,
            InvalidIpOwnership,
            NotAuthorizedToCreateSlr,
            UnverifiedIpOwnership,
            InitializingDataplane,
            DataplaneFailure,
            Healthy,
        )

        /** Return the list of known [CapabilityHealthReason] instances */
        fun values(): List<CapabilityHealthReason> = values
    }
}
