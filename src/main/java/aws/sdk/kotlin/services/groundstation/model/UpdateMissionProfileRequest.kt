/*
 * Holds the input of an UpdateMissionProfile call as an immutable value built through a DSL.
 * Callers pass a lambda to the companion invoke, which runs it against a fresh Builder and hands
 * that builder to the private constructor. Every member is nullable, so any mix of set and unset
 * fields builds without error. toString, hashCode and equals all cover the same eight members in
 * the same order.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of the UpdateMissionProfile operation.
 */
public class UpdateMissionProfileRequest private constructor(builder: Builder) {
    /**
     * Each property reads its builder value once, during construction. Changing the builder
     * afterwards therefore leaves an already built request unchanged.
     */
    public val missionProfileId: String? = builder.missionProfileId

    public val name: String? = builder.name

    public val minimumViableContactDurationSeconds: Int? = builder.minimumViableContactDurationSeconds

    public val contactPrePassDurationSeconds: Int? = builder.contactPrePassDurationSeconds

    public val contactPostPassDurationSeconds: Int? = builder.contactPostPassDurationSeconds

    public val trackingConfigArn: String? = builder.trackingConfigArn

    public val streamsKmsKey: KmsKey? = builder.streamsKmsKey

    public val streamsKmsRole: String? = builder.streamsKmsRole

    public companion object {
        /**
         * The Builder constructor is internal, so outside the module this invoke is how a request
         * is obtained. For example, UpdateMissionProfileRequest { name = "x" } leaves the other
         * seven members null.
         */
        public operator fun invoke(block: Builder.() -> Unit): UpdateMissionProfileRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateMissionProfileRequest(")
        append("missionProfileId=$missionProfileId,")
        append("name=$name,")
        append("minimumViableContactDurationSeconds=$minimumViableContactDurationSeconds,")
        append("contactPrePassDurationSeconds=$contactPrePassDurationSeconds,")
        append("contactPostPassDurationSeconds=$contactPostPassDurationSeconds,")
        append("trackingConfigArn=$trackingConfigArn,")
        append("streamsKmsKey=$streamsKmsKey,")
        append("streamsKmsRole=$streamsKmsRole")
        append(")")
    }

    /**
     * Uses the usual multiply-by-31 fold, with 0 for each null member, and Int members add their
     * value directly. With only minimumViableContactDurationSeconds = 5 set, the result after that
     * step is 5. The five later steps each multiply it by 31, giving 5 * 31^5 = 143145755.
     */
    override fun hashCode(): Int {
        var result = missionProfileId?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (minimumViableContactDurationSeconds ?: 0)
        result = 31 * result + (contactPrePassDurationSeconds ?: 0)
        result = 31 * result + (contactPostPassDurationSeconds ?: 0)
        result = 31 * result + (trackingConfigArn?.hashCode() ?: 0)
        result = 31 * result + (streamsKmsKey?.hashCode() ?: 0)
        result = 31 * result + (streamsKmsRole?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateMissionProfileRequest
        if (missionProfileId != other.missionProfileId) return false
        if (name != other.name) return false
        if (minimumViableContactDurationSeconds != other.minimumViableContactDurationSeconds) return false
        if (contactPrePassDurationSeconds != other.contactPrePassDurationSeconds) return false
        if (contactPostPassDurationSeconds != other.contactPostPassDurationSeconds) return false
        if (trackingConfigArn != other.trackingConfigArn) return false
        if (streamsKmsKey != other.streamsKmsKey) return false
        if (streamsKmsRole != other.streamsKmsRole) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var missionProfileId: String? = null

        public var name: String? = null

        public var minimumViableContactDurationSeconds: Int? = null

        public var contactPrePassDurationSeconds: Int? = null

        public var contactPostPassDurationSeconds: Int? = null

        public var trackingConfigArn: String? = null

        public var streamsKmsKey: KmsKey? = null

        public var streamsKmsRole: String? = null

        @PublishedApi
        internal fun build(): UpdateMissionProfileRequest = UpdateMissionProfileRequest(this)

        @PublishedApi
        internal constructor()

        /**
         * Returns the builder untouched because no member here is required. A chained
         * correctErrors().build() therefore yields exactly what was set.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
