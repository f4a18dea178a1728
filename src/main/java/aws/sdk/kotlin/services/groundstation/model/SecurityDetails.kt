/*
 * Holds subnet IDs, security group IDs and a role ARN, all three required. The companion invoke
 * applies a DSL block to a new Builder, and build passes that builder to the private constructor.
 * There, requireNotNull throws IllegalArgumentException naming the first unset field in
 * declaration order. Both lists are compared and hashed by content, in element order.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Network security details of a dataflow endpoint.
 */
public class SecurityDetails private constructor(builder: Builder) {
    /**
     * This field is checked first, so when every field is unset the error message names subnetIds.
     */
    public val subnetIds: List<String> = requireNotNull(builder.subnetIds) { "A non-null value must be provided for subnetIds" }

    public val securityGroupIds: List<String> = requireNotNull(builder.securityGroupIds) { "A non-null value must be provided for securityGroupIds" }

    public val roleArn: String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SecurityDetails = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SecurityDetails(")
        append("subnetIds=$subnetIds,")
        append("securityGroupIds=$securityGroupIds,")
        append("roleArn=$roleArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Hashes are combined as 31 times the previous result plus the next hash. Int overflow
        // wraps, so large or negative results are normal.
        var result = subnetIds.hashCode()
        result = 31 * result + securityGroupIds.hashCode()
        result = 31 * result + roleArn.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SecurityDetails
        if (subnetIds != other.subnetIds) return false
        if (securityGroupIds != other.securityGroupIds) return false
        if (roleArn != other.roleArn) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var subnetIds: List<String>? = null

        public var securityGroupIds: List<String>? = null

        public var roleArn: String? = null

        @PublishedApi
        internal fun build(): SecurityDetails = SecurityDetails(this)

        @PublishedApi
        internal constructor()

        /**
         * Fills unset lists with empty lists and an unset role with an empty string, so a build
         * after this step cannot throw.
         */
        internal fun correctErrors(): Builder {
            if (subnetIds == null) subnetIds = emptyList()
            if (securityGroupIds == null) securityGroupIds = emptyList()
            if (roleArn == null) roleArn = ""
            return this
        }
    }
}
