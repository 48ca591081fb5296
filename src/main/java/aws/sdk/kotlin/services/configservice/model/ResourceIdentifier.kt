/*
 * Describes one resource by an optional deletion time, ID, custom name and ResourceType, as an
 * immutable value filled from a mutable Builder. The companion invoke starts from an empty
 * Builder, while copy starts from a Builder preloaded with this object's fields. Both apply the
 * caller's block before build passes the Builder to the private constructor. All four properties
 * take part in equals, hashCode and toString.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The details that identify a resource, including
 * the resource type, ID, and (if available) the custom resource name.
 */
public class ResourceIdentifier private constructor(builder: Builder) {
    /**
     * The time that the resource was deleted.
     */
    public val resourceDeletionTime: aws.smithy.kotlin.runtime.time.Instant? = builder.resourceDeletionTime

    /**
     * The ID of the resource.
     */
    public val resourceId: String? = builder.resourceId

    /**
     * The custom name of the resource (if available).
     */
    public val resourceName: String? = builder.resourceName

    /**
     * The type of resource.
     */
    public val resourceType: ResourceType? = builder.resourceType
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ResourceIdentifier = Builder().apply(block).build()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes instead of using an is-check means only another
        // ResourceIdentifier can be equal, and a null or differently typed argument returns false.
        if (other == null || this::class != other::class) return false

        other as ResourceIdentifier

        if (resourceDeletionTime != other.resourceDeletionTime) return false
        if (resourceId != other.resourceId) return false
        if (resourceName != other.resourceName) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in declaration order with a multiplier of 31, treating null as 0, so
        // two objects that are equal under equals yield the same hash.
        var result = resourceDeletionTime?.hashCode() ?: 0
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceName?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = buildString {
        append("ResourceIdentifier(")
        append("resourceDeletionTime=$resourceDeletionTime,")
        append("resourceId=$resourceId,")
        append("resourceName=$resourceName,")
        append("resourceType=$resourceType)")
    }

    /**
     * Fields the block does not touch keep this object's values, so copy { resourceName = "x" }
     * changes only the name, and with the default empty block the result equals the original.
     */
    public fun copy(block: Builder.() -> Unit = {}): ResourceIdentifier = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var resourceDeletionTime: aws.smithy.kotlin.runtime.time.Instant? = null

        public var resourceId: String? = null

        public var resourceName: String? = null

        public var resourceType: ResourceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceIdentifier) : this() {
            this.resourceDeletionTime = x.resourceDeletionTime
            this.resourceId = x.resourceId
            this.resourceName = x.resourceName
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): ResourceIdentifier = ResourceIdentifier(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
