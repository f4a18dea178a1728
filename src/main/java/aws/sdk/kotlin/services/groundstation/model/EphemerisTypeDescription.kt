package aws.sdk.kotlin.services.groundstation.model

/**
 * The description of an ephemeris by its type.
 */
public sealed class EphemerisTypeDescription {
    public data class Oem(val value: EphemerisDescription) : EphemerisTypeDescription()

    public data class Tle(val value: EphemerisDescription) : EphemerisTypeDescription()

    public object SdkUnknown : EphemerisTypeDescription()
}
