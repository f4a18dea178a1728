/*
 * Wraps exactly one of three detail models, or SdkUnknown, which carries no payload. Each wrapper
 * names its type with the full package path because the wrapper has the same name as the model it
 * holds, and a bare name would resolve to the nested class.
 */
package aws.sdk.kotlin.services.groundstation.model

/**
 * Details of a config.
 */
public sealed class ConfigDetails {
    public data class AntennaDemodDecodeDetails(val value: aws.sdk.kotlin.services.groundstation.model.AntennaDemodDecodeDetails) : ConfigDetails()

    public data class EndpointDetails(val value: aws.sdk.kotlin.services.groundstation.model.EndpointDetails) : ConfigDetails()

    public data class S3RecordingDetails(val value: aws.sdk.kotlin.services.groundstation.model.S3RecordingDetails) : ConfigDetails()

    public object SdkUnknown : ConfigDetails()
}
