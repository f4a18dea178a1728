/*
 * Pairs an angle value as a Double with its AngleUnits, and both must be present when build()
 * runs. requireNotNull in the constructor throws IllegalArgumentException for a missing value
 * before it checks the unit. Calling correctErrors() first sets a missing value to 0.0 and a
 * missing unit to AngleUnits.SdkUnknown("no value provided"), so a corrected builder always
 * builds.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An elevation angle.
 */
public class Elevation private constructor(builder: Builder) {
    public val value: Double = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public val unit: AngleUnits = requireNotNull(builder.unit) { "A non-null value must be provided for unit" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Elevation = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Elevation(")
        append("value=$value,")
        append("unit=$unit")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: the Double 0.0 hashes to 0, so the result is 31*0 plus the unit's hash, which
        // is the unit's hash alone.
        var result = value.hashCode()
        result = 31 * result + unit.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Elevation
        if (value != other.value) return false
        if (unit != other.unit) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var value: Double? = null

        public var unit: AngleUnits? = null

        @PublishedApi
        internal fun build(): Elevation = Elevation(this)

        @PublishedApi
        internal constructor()

        internal fun correctErrors(): Builder {
            if (value == null) value = 0.0
            if (unit == null) unit = AngleUnits.SdkUnknown("no value provided")
            return this
        }
    }
}
