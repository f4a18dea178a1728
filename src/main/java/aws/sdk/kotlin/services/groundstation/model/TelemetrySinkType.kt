package aws.sdk.kotlin.services.groundstation.model

/**
 * The type of a telemetry sink.
 */
sealed class TelemetrySinkType {
    abstract val value: String

    object KinesisDataStream : TelemetrySinkType() {
        override val value: String = "KINESIS_DATA_STREAM"

        override fun toString(): String = "KinesisDataStream"
    }

    data class SdkUnknown(override val value: String) : TelemetrySinkType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    companion object {
        /** Create an instance from a String value */
        fun fromValue(value: String): TelemetrySinkType = when (value) {
            "KINESIS_DATA_STREAM" -> KinesisDataStream
            else -> SdkUnknown(value)
        }

        private val values: List<TelemetrySinkType> = listOf(
            KinesisDataStream,
        )

        /** Return the list of known [TelemetrySinkType] instances */
        fun values(): List<TelemetrySinkType> = values
    }
}
