/*
 * Holds the six optional fields returned by GetConfig: ARN, config data, ID, type, name and tags.
 * The companion's invoke runs a caller's block on a new Builder and builds, reading each builder
 * field once with no checks, so any of them may be null. equals, hashCode and toString all walk
 * the fields in the same order, and each treats null as a value of its own.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of the GetConfig operation.
 */
public class GetConfigResponse private constructor(builder: Builder) {
    public val configArn: String? = builder.configArn

    /**
     * Compared and hashed through ConfigTypeData's own equals and hashCode.
     */
    public val configData: ConfigTypeData? = builder.configData

    public val configId: String? = builder.configId

    public val configType: ConfigCapabilityType? = builder.configType

    public val name: String? = builder.name

    /**
     * Map equality compares entries, so tags with the same pairs are equal whatever their
     * insertion order. A null map and an empty map are not equal.
     */
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetConfigResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetConfigResponse(")
        append("configArn=$configArn,")
        append("configData=$configData,")
        append("configId=$configId,")
        append("configType=$configType,")
        append("name=$name,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        var result = configArn?.hashCode() ?: 0
        result = 31 * result + (configData?.hashCode() ?: 0)
        result = 31 * result + (configId?.hashCode() ?: 0)
        result = 31 * result + (configType?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        // Tags hash by Map.hashCode, which is the sum of the entry hashes and so also ignores
        // order. Null tags add 0, the same as an empty map, but equals still tells the two apart.
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetConfigResponse
        if (configArn != other.configArn) return false
        if (configData != other.configData) return false
        if (configId != other.configId) return false
        if (configType != other.configType) return false
        if (name != other.name) return false
        // Compared last, so any earlier mismatch returns false before the maps are compared.
        if (tags != other.tags) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var configArn: String? = null

        public var configData: ConfigTypeData? = null

        public var configId: String? = null

        public var configType: ConfigCapabilityType? = null

        public var name: String? = null

        public var tags: Map<String, String>? = null

        @PublishedApi
        internal fun build(): GetConfigResponse = GetConfigResponse(this)

        @PublishedApi
        internal constructor()

        /**
         * Returns the builder unchanged, because no field is defaulted.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
