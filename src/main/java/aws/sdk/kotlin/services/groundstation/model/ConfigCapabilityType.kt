/*
 * Maps the lowercase hyphenated strings that name a config type onto eight singleton objects, plus
 * SdkUnknown for any other string. fromValue reads a string with an exact, case-sensitive match,
 * and value gives the string back. toString gives the Kotlin name, so S3Recording prints as
 * S3Recording but is sent as s3-recording. values() returns the eight known objects in declaration
 * order and leaves out SdkUnknown.
 */
package aws.sdk.kotlin.services.groundstation.model

/**
 * The type of a config.
 */
sealed class ConfigCapabilityType {
    /**
     * The string used on the wire. Unlike the uppercase strings of the other status types, these
     * are lowercase with hyphens, so "ANTENNA-UPLINK" and "antenna_uplink" both fall to
     * SdkUnknown.
     */
    abstract val value: String

    object AntennaDownlink : ConfigCapabilityType() {
        override val value: String = "antenna-downlink"

        override fun toString(): String = "AntennaDownlink"
    }

    object AntennaDownlinkDemodDecode : ConfigCapabilityType() {
        override val value: String = "antenna-downlink-demod-decode"

        override fun toString(): String = "AntennaDownlinkDemodDecode"
    }

    object AntennaUplink : ConfigCapabilityType() {
        override val value: String = "antenna-uplink"

        override fun toString(): String = "AntennaUplink"
    }

    object DataflowEndpoint : ConfigCapabilityType() {
        override val value: String = "dataflow-endpoint"

        override fun toString(): String = "DataflowEndpoint"
    }

    object Tracking : ConfigCapabilityType() {
        override val value: String = "tracking"

        override fun toString(): String = "Tracking"
    }

    object UplinkEcho : ConfigCapabilityType() {
        override val value: String = "uplink-echo"

        override fun toString(): String = "UplinkEcho"
    }

    object S3Recording : ConfigCapabilityType() {
        override val value: String = "s3-recording"

        override fun toString(): String = "S3Recording"
    }

    object TelemetrySink : ConfigCapabilityType() {
        override val value: String = "telemetry-sink"

        override fun toString(): String = "TelemetrySink"
    }

    /**
     * Keeps a string that no known object matches, so it can be sent back unchanged. Being a data
     * class, it compares by that string, and it is not listed in values().
     */
    data class SdkUnknown(override val value: String) : ConfigCapabilityType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /** Create an instance from a String value */
        fun fromValue(value: String): ConfigCapabilityType = when (value) {
            "antenna-downlink" -> AntennaDownlink
            "antenna-downlink-demod-decode" -> AntennaDownlinkDemodDecode
            "antenna-uplink" -> AntennaUplink
            "dataflow-endpoint" -> DataflowEndpoint
            "tracking" -> Tracking
            "uplink-echo" -> UplinkEcho
            "s3-recording" -> S3Recording
            "telemetry-sink" -> TelemetrySink
            else -> SdkUnknown(value)
        }

        private val values: List<ConfigCapabilityType> = listOf(
            AntennaDownlink,
            AntennaDownlinkDemodDecode,
            AntennaUplink,
            DataflowEndpoint,
            Tracking,
            UplinkEcho,
            S3Recording,
            TelemetrySink,
        )

        /** Return the list of known [ConfigCapabilityType] instances */
        fun values(): List<ConfigCapabilityType> = values
    }
}
