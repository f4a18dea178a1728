/*
 * Holds a power value as a Double together with its EirpUnits, and both are required. The private
 * constructor checks both with requireNotNull, checking value first, so build() throws
 * IllegalArgumentException if either is still null. correctErrors() fills a missing value with 0.0
 * and missing units with an SdkUnknown whose text is "no value provided", which keeps build() from
 * failing.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An effective isotropic radiated power.
 */
public class Eirp private constructor(builder: Builder) {
    public val value: Double = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public val units: EirpUnits = requireNotNull(builder.units) { "A non-null value must be provided for units" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Eirp = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Eirp(")
        append("value=$value,")
        append("units=$units")
        append(")")
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + units.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Eirp
        if (value != other.value) return false
        if (units != other.units) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var value: Double? = null

        public var units: EirpUnits? = null

        @PublishedApi
        internal fun build(): Eirp = Eirp(this)

        @PublishedApi
        internal constructor()

        internal fun correctErrors(): Builder {
            if (value == null) value = 0.0
            // EirpUnits.fromValue maps any text other than "dBW" to SdkUnknown. This placeholder
            // is therefore never Dbw, and it compares equal to any other SdkUnknown that has the
            // same text.
            if (units == null) units = EirpUnits.SdkUnknown("no value provided")
            return this
        }
    }
}
