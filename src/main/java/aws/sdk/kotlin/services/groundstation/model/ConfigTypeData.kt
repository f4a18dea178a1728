/*
 * Holds the data of one config as exactly one of eight wrappers, each carrying the model type of
 * the same name, or SdkUnknown. Inside this class a bare AntennaUplinkConfig would resolve to the
 * nested wrapper, so each value uses its fully qualified type to reach the model.
 */
package aws.sdk.kotlin.services.groundstation.model

/**
 * The data of a config, one per config type.
 */
public sealed class ConfigTypeData {
    public data class AntennaDownlinkConfig(val value: aws.sdk.kotlin.services.groundstation.model.AntennaDownlinkConfig) : ConfigTypeData()

    public data class AntennaDownlinkDemodDecodeConfig(val value: aws.sdk.kotlin.services.groundstation.model.AntennaDownlinkDemodDecodeConfig) : ConfigTypeData()

    public data class AntennaUplinkConfig(val value: aws.sdk.kotlin.services.groundstation.model.AntennaUplinkConfig) : ConfigTypeData()

    public data class DataflowEndpointConfig(val value: aws.sdk.kotlin.services.groundstation.model.DataflowEndpointConfig) : ConfigTypeData()

    public data class S3RecordingConfig(val value: aws.sdk.kotlin.services.groundstation.model.S3RecordingConfig) : ConfigTypeData()

    public data class TelemetrySinkConfig(val value: aws.sdk.kotlin.services.groundstation.model.TelemetrySinkConfig) : ConfigTypeData()

    public data class TrackingConfig(val value: aws.sdk.kotlin.services.groundstation.model.TrackingConfig) : ConfigTypeData()

    public data class UplinkEchoConfig(val value: aws.sdk.kotlin.services.groundstation.model.UplinkEchoConfig) : ConfigTypeData()

    /**
     * A single object with no value. Config data of any unlisted kind is therefore dropped, and
     * all such cases compare equal.
     */
    public object SdkUnknown : ConfigTypeData()
}
