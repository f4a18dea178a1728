package aws.sdk.kotlin.services.groundstation.model

/**
 * Azimuth elevation segments, given inline or as an S3 object.
 */
public sealed class AzElSegmentsData {
    public data class AzElData(val value: AzElSegments) : AzElSegmentsData()

    public data class S3Object(val value: aws.sdk.kotlin.services.groundstation.model.S3Object) : AzElSegmentsData()

    public object SdkUnknown : AzElSegmentsData()
}
