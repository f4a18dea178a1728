package aws.sdk.kotlin.services.groundstation.model

/**
 * Dataflow details of a downlink endpoint.
 */
public sealed class DownlinkDataflowDetails {
    public data class AgentConnectionDetails(val value: DownlinkConnectionDetails) : DownlinkDataflowDetails()

    public object SdkUnknown : DownlinkDataflowDetails()
}
