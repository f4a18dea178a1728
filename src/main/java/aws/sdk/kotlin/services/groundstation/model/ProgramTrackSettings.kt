/*
 * A sealed choice: AzEl wraps one AzElProgramTrackSettings value, and SdkUnknown stands for any
 * other case.
 */
package aws.sdk.kotlin.services.groundstation.model

/**
 * Program track settings.
 */
public sealed class ProgramTrackSettings {
    public data class AzEl(val value: AzElProgramTrackSettings) : ProgramTrackSettings()

    public object SdkUnknown : ProgramTrackSettings()
}
