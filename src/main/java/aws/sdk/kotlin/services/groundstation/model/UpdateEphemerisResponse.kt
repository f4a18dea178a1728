/*
 * Returns an optional ephemerisId as an immutable value built through a DSL block. With no
 * required field, build never throws, and an empty block gives a null id.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the UpdateEphemeris operation.
 */
public class UpdateEphemerisResponse private constructor(builder: Builder) {
    public val ephemerisId: String? = builder.ephemerisId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateEphemerisResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateEphemerisResponse(")
        append("ephemerisId=$ephemerisId")
        append(")")
    }

    override fun hashCode(): Int {
        // A single field needs no 31-based mixing, and a null id hashes to 0.
        var result = ephemerisId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateEphemerisResponse
        // Two responses with null ids compare equal.
        if (ephemerisId != other.ephemerisId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var ephemerisId: String? = null

        @PublishedApi
        internal fun build(): UpdateEphemerisResponse = UpdateEphemerisResponse(this)

        @PublishedApi
        internal constructor()

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
