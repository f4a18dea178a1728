/*
 * Holds the UpdateMissionProfile result, a single optional missionProfileId, built the same way as
 * the request. The companion invoke applies a lambda to a new Builder, and the private constructor
 * copies its one value. equals, hashCode and toString cover just that member.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the UpdateMissionProfile operation.
 */
public class UpdateMissionProfileResponse private constructor(builder: Builder) {
    public val missionProfileId: String? = builder.missionProfileId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateMissionProfileResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateMissionProfileResponse(")
        append("missionProfileId=$missionProfileId")
        append(")")
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, so every response without an id hashes alike and compares equal
        // to the others.
        var result = missionProfileId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateMissionProfileResponse
        if (missionProfileId != other.missionProfileId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var missionProfileId: String? = null

        @PublishedApi
        internal fun build(): UpdateMissionProfileResponse = UpdateMissionProfileResponse(this)

        @PublishedApi
        internal constructor()

        /**
         * Nothing is required here, so correcting errors leaves the builder exactly as it is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
