/*
 * Holds an immutable pair of a component type and its list of version strings, built only through
 * the companion invoke, which runs a Builder block and then build(). Both fields are required.
 * build() throws IllegalArgumentException from requireNotNull when either is still null, unless
 * correctErrors() ran first and put in an empty string and an empty list.
 */
package aws.sdk.kotlin.services.groundstation.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The versions of an agent component.
 */
public class ComponentVersion private constructor(builder: Builder) {
    public val componentType: String = requireNotNull(builder.componentType) { "A non-null value must be provided for componentType" }

    public val versions: List<String> = requireNotNull(builder.versions) { "A non-null value must be provided for versions" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ComponentVersion = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ComponentVersion(")
        append("componentType=$componentType,")
        append("versions=$versions")
        append(")")
    }

    /**
     * Combines the two field hashes as 31 * typeHash + versionsHash, matching equals, which
     * compares the same two fields. The list hash depends on element order, so the same versions
     * in a different order give a different hash.
     */
    override fun hashCode(): Int {
        var result = componentType.hashCode()
        result = 31 * result + versions.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ComponentVersion
        if (componentType != other.componentType) return false
        if (versions != other.versions) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var componentType: String? = null

        public var versions: List<String>? = null

        @PublishedApi
        internal fun build(): ComponentVersion = ComponentVersion(this)

        @PublishedApi
        internal constructor()

        internal fun correctErrors(): Builder {
            if (componentType == null) componentType = ""
            if (versions == null) versions = emptyList()
            return this
        }
    }
}
