/*
 * Holds the optional agentId returned by a RegisterAgent call, built from a block through the
 * companion invoke. Equality, hashing and toString use only that one field, and build never
 * throws.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the RegisterAgent operation.
 */
public class RegisterAgentResponse private constructor(builder: Builder) {
    public val agentId: String? = builder.agentId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RegisterAgentResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RegisterAgentResponse(")
        append("agentId=$agentId")
        append(")")
    }

    override fun hashCode(): Int {
        // With a single field, the hash is just the id string's hash, or 0 when agentId is null.
        var result = agentId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RegisterAgentResponse
        if (agentId != other.agentId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var agentId: String? = null

        @PublishedApi
        internal fun build(): RegisterAgentResponse = RegisterAgentResponse(this)

        @PublishedApi
        internal constructor()

        /**
         * Returns the builder unchanged, because agentId is optional.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
