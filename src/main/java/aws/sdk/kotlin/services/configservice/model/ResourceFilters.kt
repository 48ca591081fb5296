/*
 * Holds four optional text filters, for account, region, resource ID and resource name, as an
 * immutable value built through a mutable Builder. Callers pass a lambda to the companion invoke
 * or to copy, and that lambda configures a Builder. The Builder's build then hands itself to the
 * private constructor, which reads each field once. Equality, hashing and the text form all cover
 * the same four fields in the same order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResourceFilters private constructor(builder: Builder) {
    public val accountId: String? = builder.accountId

    public val region: String? = builder.region

    public val resourceId: String? = builder.resourceId

    public val resourceName: String? = builder.resourceName
    public companion object {
        /**
         * Runs the block on a fresh Builder whose fields all start null, so any field the block
         * leaves unset stays null in the result.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): ResourceFilters = Builder().apply(block).build()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceFilters

        if (accountId != other.accountId) return false
        if (region != other.region) return false
        if (resourceId != other.resourceId) return false
        if (resourceName != other.resourceName) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so with only accountId set to a value hashing to a, the result
        // is a times 31 cubed, and with all four fields null it is 0.
        var result = accountId?.hashCode() ?: 0
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (resourceId?.hashCode() ?: 0)
        result = 31 * result + (resourceName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = buildString {
        append("ResourceFilters(")
        append("accountId=$accountId,")
        append("region=$region,")
        append("resourceId=$resourceId,")
        append("resourceName=$resourceName)")
    }

    public fun copy(block: Builder.() -> Unit = {}): ResourceFilters = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var accountId: String? = null

        public var region: String? = null

        public var resourceId: String? = null

        public var resourceName: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceFilters) : this() {
            this.accountId = x.accountId
            this.region = x.region
            this.resourceId = x.resourceId
            this.resourceName = x.resourceName
        }

        @PublishedApi
        internal fun build(): ResourceFilters = ResourceFilters(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
