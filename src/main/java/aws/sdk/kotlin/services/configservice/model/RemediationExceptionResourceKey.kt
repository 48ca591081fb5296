/*
 * Immutable value holding a resource ID and a resource type, both nullable, built through a DSL
 * Builder. The companion invoke and copy each run a lambda on a Builder, then call build, which
 * passes the Builder to the private constructor to read its fields once. Equality, hashing and
 * toString all use both fields.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The details that identify a resource that is excepted for auto-remediation.
 * @param resourceId The ID of the resource.
 * @param resourceType Type of resource.
 */
public class RemediationExceptionResourceKey private constructor(builder: Builder) {
    public val resourceId: kotlin.String? = builder.resourceId
    public val resourceType: kotlin.String? = builder.resourceType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RemediationExceptionResourceKey = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RemediationExceptionResourceKey(")
        append("resourceId=$resourceId,")
        append("resourceType=$resourceType")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field hashes as 0, so a key with both fields null hashes to 31*0+0 = 0; equals
        // also treats two all-null keys as equal, so the two stay consistent.
        var result = resourceId?.hashCode() ?: 0
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The exact runtime class is compared rather than using an is check, so only instances of
        // this same class can be equal.
        if (other == null || this::class != other::class) return false

        other as RemediationExceptionResourceKey

        if (resourceId != other.resourceId) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    /**
     * The Builder starts with this key's fields, so the block changes only what it sets; the
     * default empty block gives a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RemediationExceptionResourceKey = Builder(this).apply(block).build()

    /** DSL builder for [RemediationExceptionResourceKey] */
    @SdkDsl
    public class Builder {
        public var resourceId: kotlin.String? = null
        public var resourceType: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: RemediationExceptionResourceKey) : this() {
            this.resourceId = x.resourceId
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): RemediationExceptionResourceKey = RemediationExceptionResourceKey(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
