/*
 * Carries four optional settings: an ephemeris id, an enabled flag, a name and a priority. A DSL
 * block sets any of them on a Builder, and build copies them unchecked into an immutable request,
 * so an empty block yields all nulls. hashCode and equals read the four fields in declaration
 * order.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the UpdateEphemeris operation.
 */
public class UpdateEphemerisRequest private constructor(builder: Builder) {
    public val ephemerisId: String? = builder.ephemerisId

    public val enabled: Boolean? = builder.enabled

    public val name: String? = builder.name

    public val priority: Int? = builder.priority

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateEphemerisRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateEphemerisRequest(")
        append("ephemerisId=$ephemerisId,")
        append("enabled=$enabled,")
        append("name=$name,")
        append("priority=$priority")
        append(")")
    }

    override fun hashCode(): Int {
        var result = ephemerisId?.hashCode() ?: 0
        result = 31 * result + (enabled?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        // The Int priority is added directly. For example, with only enabled = true (hash 1231)
        // and priority = 2 set, the steps give 0, 1231, 38161 and 1182993.
        result = 31 * result + (priority ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateEphemerisRequest
        if (ephemerisId != other.ephemerisId) return false
        // A null flag differs from false here, so leaving enabled unset and setting it to false
        // give unequal requests.
        if (enabled != other.enabled) return false
        if (name != other.name) return false
        if (priority != other.priority) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var ephemerisId: String? = null

        public var enabled: Boolean? = null

        public var name: String? = null

        public var priority: Int? = null

        @PublishedApi
        internal fun build(): UpdateEphemerisRequest = UpdateEphemerisRequest(this)

        @PublishedApi
        internal constructor()

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
