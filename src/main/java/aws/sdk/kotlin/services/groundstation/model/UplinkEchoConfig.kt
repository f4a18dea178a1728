/*
 * Pairs a required enabled flag with a required antennaUplinkConfigArn. Both are nullable on the
 * Builder but non-null on the built object. The private constructor enforces that split with
 * requireNotNull, and correctErrors supplies values for whichever are still missing so a later
 * build() cannot fail on them.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An uplink echo config.
 */
public class UplinkEchoConfig private constructor(builder: Builder) {
    public val enabled: Boolean = requireNotNull(builder.enabled) { "A non-null value must be provided for enabled" }

    public val antennaUplinkConfigArn: String = requireNotNull(builder.antennaUplinkConfigArn) { "A non-null value must be provided for antennaUplinkConfigArn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UplinkEchoConfig = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UplinkEchoConfig(")
        append("enabled=$enabled,")
        append("antennaUplinkConfigArn=$antennaUplinkConfigArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Boolean.hashCode gives 1231 for true and 1237 for false. So enabled = true contributes
        // 1231 * 31 before the ARN's hash is added.
        var result = enabled.hashCode()
        result = 31 * result + antennaUplinkConfigArn.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UplinkEchoConfig
        if (enabled != other.enabled) return false
        if (antennaUplinkConfigArn != other.antennaUplinkConfigArn) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var enabled: Boolean? = null

        public var antennaUplinkConfigArn: String? = null

        @PublishedApi
        internal fun build(): UplinkEchoConfig = UplinkEchoConfig(this)

        @PublishedApi
        internal constructor()

        internal fun correctErrors(): Builder {
            // false and an empty string are filled in only where nothing was set, so explicit
            // values survive correction unchanged.
            if (enabled == null) enabled = false
            if (antennaUplinkConfigArn == null) antennaUplinkConfigArn = ""
            return this
        }
    }
}
