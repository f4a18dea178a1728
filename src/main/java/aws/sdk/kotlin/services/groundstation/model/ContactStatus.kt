/*
 * Maps the status strings of a contact onto thirteen singleton objects, with SdkUnknown for any
 * other string. fromValue matches exactly and case-sensitively, value returns the string to send,
 * and toString returns the Kotlin name. values() returns the thirteen known objects in declaration
 * order without SdkUnknown. Code that loops over values() to check every status will therefore
 * never see an unknown one.
 */
package aws.sdk.kotlin.services.groundstation.model

/**
 * The status of a contact.
 */
sealed class ContactStatus {
    /**
     * The exact wire string. Each object's value is the uppercase form of its name with
     * underscores between words; for example, AwsCancelled holds AWS_CANCELLED and
     * FailedToSchedule holds FAILED_TO_SCHEDULE.
     */
    abstract val value: String

    object Scheduling : ContactStatus() {
        override val value: String = "SCHEDULING"

        override fun toString(): String = "Scheduling"
    }

    object FailedToSchedule : ContactStatus() {
        override val value: String = "FAILED_TO_SCHEDULE"

        override fun toString(): String = "FailedToSchedule"
    }

    object Scheduled : ContactStatus() {
        override val value: String = "SCHEDULED"

        override fun toString(): String = "Scheduled"
    }

    object Cancelled : ContactStatus() {
        override val value: String = "CANCELLED"

        override fun toString(): String = "Cancelled"
    }

    object AwsCancelled : ContactStatus() {
        override val value: String = "AWS_CANCELLED"

        override fun toString(): String = "AwsCancelled"
    }

    object Prepass : ContactStatus() {
        override val value: String = "PREPASS"

        override fun toString(): String = "Prepass"
    }

    object Pass : ContactStatus() {
        override val value: String = "PASS"

        override fun toString(): String = "Pass"
    }

    object Postpass : ContactStatus() {
        override val value: String = "POSTPASS"

        override fun toString(): String = "Postpass"
    }

    object Completed : ContactStatus() {
        override val value: String = "COMPLETED"

        override fun toString(): String = "Completed"
    }

    object Failed : ContactStatus() {
        override val value: String = "FAILED"

        override fun toString(): String = "Failed"
    }

    object Available : ContactStatus() {
        override val value: String = "AVAILABLE"

        override fun toString(): String = "Available"
    }

    object Cancelling : ContactStatus() {
        override val value: String = "CANCELLING"

        override fun toString(): String = "Cancelling"
    }

    object AwsFailed : ContactStatus() {
        override val value: String = "AWS_FAILED"

        override fun toString(): String = "AwsFailed"
    }

    /**
     * Keeps any status string that matched no object. Equality and hashing come from the data
     * class and depend only on that string, so SdkUnknown("PASS ") with a trailing space differs
     * from Pass.
     */
    data class SdkUnknown(override val value: String) : ContactStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /** Create an instance from a String value */
        fun fromValue(value: String): ContactStatus = when (value) {
            "SCHEDULING" -> Scheduling
            "FAILED_TO_SCHEDULE" -> FailedToSchedule
            "SCHEDULED" -> Scheduled
            "CANCELLED" -> Cancelled
            "AWS_CANCELLED" -> AwsCancelled
            "PREPASS" -> Prepass
            "PASS" -> Pass
            "POSTPASS" -> Postpass
            "COMPLETED" -> Completed
            "FAILED" -> Failed
            "AVAILABLE" -> Available
            "CANCELLING" -> Cancelling
            "AWS_FAILED" -> AwsFailed
            else -> SdkUnknown(value)
        }

        private val values: List<ContactStatus> = listOf(
            Scheduling,
            FailedToSchedule,
            Scheduled,
            Cancelled,
            AwsCancelled,
            Prepass,
            Pass,
            Postpass,
            Completed,
            Failed,
            Available,
            Cancelling,
            AwsFailed,
        )

        /** Return the list of known [ContactStatus] instances */
        fun values(): List<ContactStatus> = values
    }
}
