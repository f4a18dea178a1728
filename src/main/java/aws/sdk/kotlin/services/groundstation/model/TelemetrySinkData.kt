package aws.sdk.kotlin.services.groundstation.model

/**
 * The data of a telemetry sink.
 */
public sealed class TelemetrySinkData {
    public data class KinesisDataStreamData(val value: aws.sdk.kotlin.services.groundstation.model.KinesisDataStreamData) : TelemetrySinkData()

    public object SdkUnknown : TelemetrySinkData()
}
