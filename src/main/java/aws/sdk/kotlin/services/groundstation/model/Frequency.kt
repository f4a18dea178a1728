/*
 * Holds a required numeric frequency and its required units. It is built through the companion's
 * invoke, which runs a caller's block on a new Builder and then builds. Build throws
 * IllegalArgumentException when either field is still null, and value is checked first. Both
 * fields take part in equality and hashing, so 2.2 in GHz and 2200.0 in MHz are different objects.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A frequency.
 */
public class Frequency private constructor(builder: Builder) {
    public val value: Double = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    /**
     * Checked after value, so when both are missing the error message names value.
     */
    public val units: FrequencyUnits = requireNotNull(builder.units) { "A non-null value must be provided for units" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Frequency = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Frequency(")
        append("value=$value,")
        append("units=$units")
        append(")")
    }

    override fun hashCode(): Int {
        // Hashes the Double from its bits, then mixes in the units as result times 31 plus the
        // units' hash.
        var result = value.hashCode()
        result = 31 * result + units.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Frequency
        if (value != other.value) return false
        if (units != other.units) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var value: Double? = null

        public var units: FrequencyUnits? = null

        @PublishedApi
        internal fun build(): Frequency = Frequency(this)

        @PublishedApi
        internal constructor()

        internal fun correctErrors(): Builder {
            // Defaults a missing value to 0.0 and missing units to an SdkUnknown placeholder so
            // that build can succeed. Fields that are already set are left untouched.
            if (value == null) value = 0.0
            if (units == null) units = FrequencyUnits.SdkUnknown("no value provided")
            return this
        }
    }
}
