/*
 * Identifies a resource by a required ID and ResourceType, held in an immutable value created from
 * a mutable Builder. The constructor rejects a Builder that is missing either field. As a result,
 * build, the companion invoke and copy all fail when the block leaves one of them null. Equality,
 * hashing and toString use both fields.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The details that identify a resource, including the resource
 * type and resource ID.
 */
public class ResourceKey private constructor(builder: Builder) {
    /**
     * The ID of the resource.
     */
    public val resourceId: String = requireNotNull(builder.resourceId) { "A non-null value must be provided for resourceId" }

    /**
     * The resource type.
     */
    public val resourceType: ResourceType = requireNotNull(builder.resourceType) { "A non-null value must be provided for resourceType" }
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ResourceKey = Builder().apply(block).build()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceKey

        if (resourceId != other.resourceId) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    override fun hashCode(): Int {
        // Both fields are non-null, so no null fallback is needed, and the hash is 31 times the
        // ID's hash plus the type's hash.
        var result = resourceId.hashCode()
        result = 31 * result + (resourceType.hashCode())
        return result
    }

    override fun toString(): String = buildString {
        append("ResourceKey(")
        append("resourceId=$resourceId,")
        append("resourceType=$resourceType)")
    }

    public fun copy(block: Builder.() -> Unit = {}): ResourceKey = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resourceId: String? = null

        public var resourceType: ResourceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceKey) : this() {
            this.resourceId = x.resourceId
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): ResourceKey = ResourceKey(this)

        // Fills each missing field with a default, an empty ID and an SdkUnknown type carrying "no
        // value provided", so that a later build passes the requireNotNull checks instead of
        // throwing IllegalArgumentException.
        internal fun correctErrors(): Builder = apply {
            if (resourceId == null) resourceId = ""
            if (resourceType == null) resourceType = ResourceType.SdkUnknown("no value provided")
        }
    }
}
