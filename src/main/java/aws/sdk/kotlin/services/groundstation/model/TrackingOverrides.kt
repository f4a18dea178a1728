/*
 * Wraps one required ProgramTrackSettings value as an immutable object. It is built by running a
 * DSL block on a Builder, and the private constructor rejects a null value with
 * IllegalArgumentException. toString, hashCode and equals each defer to that single value.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Overrides of a contact's tracking.
 */
public class TrackingOverrides private constructor(builder: Builder) {
    /**
     * This is the only field and it is required, so a builder with nothing set always fails here.
     */
    public val programTrackSettings: ProgramTrackSettings = requireNotNull(builder.programTrackSettings) { "A non-null value must be provided for programTrackSettings" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TrackingOverrides = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TrackingOverrides(")
        append("programTrackSettings=$programTrackSettings")
        append(")")
    }

    override fun hashCode(): Int {
        var result = programTrackSettings.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TrackingOverrides
        if (programTrackSettings != other.programTrackSettings) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var programTrackSettings: ProgramTrackSettings? = null

        @PublishedApi
        internal fun build(): TrackingOverrides = TrackingOverrides(this)

        @PublishedApi
        internal constructor()

        internal fun correctErrors(): Builder {
            // A missing value is set to ProgramTrackSettings.SdkUnknown, used as is with no
            // arguments, so a build after this step cannot throw.
            if (programTrackSettings == null) programTrackSettings = ProgramTrackSettings.SdkUnknown
            return this
        }
    }
}
