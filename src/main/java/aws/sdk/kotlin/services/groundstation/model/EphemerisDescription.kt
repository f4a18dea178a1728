/*
 * Describes an ephemeris by an optional source S3Object and an optional ephemerisData string.
 * Neither field is required and nothing checks that at least one is set, so an instance with both
 * null builds without error. It is created through the companion invoke and its Builder, and
 * equality and hashing cover both fields.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The description of an ephemeris.
 */
public class EphemerisDescription private constructor(builder: Builder) {
    public val sourceS3Object: S3Object? = builder.sourceS3Object

    public val ephemerisData: String? = builder.ephemerisData

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EphemerisDescription = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("EphemerisDescription(")
        append("sourceS3Object=$sourceS3Object,")
        // The data string is appended in full, so a large ephemeris payload makes the text form
        // just as large.
        append("ephemerisData=$ephemerisData")
        append(")")
    }

    override fun hashCode(): Int {
        var result = sourceS3Object?.hashCode() ?: 0
        result = 31 * result + (ephemerisData?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EphemerisDescription
        if (sourceS3Object != other.sourceS3Object) return false
        if (ephemerisData != other.ephemerisData) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var sourceS3Object: S3Object? = null

        public var ephemerisData: String? = null

        @PublishedApi
        internal fun build(): EphemerisDescription = EphemerisDescription(this)

        @PublishedApi
        internal constructor()

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
