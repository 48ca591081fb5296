/*
 * Read-only request value built only through the nested Builder. The companion invoke runs a
 * caller's block on an empty Builder, and copy runs it on one prefilled from this request. In both
 * cases build passes the Builder to the private constructor, which reads its four nullable fields
 * once. Equality, hashing and toString all use those same four fields in declaration order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeRemediationExceptionsRequest private constructor(builder: Builder) {
    public val configRuleName: String? = builder.configRuleName

    public val limit: Int? = builder.limit

    public val nextToken: String? = builder.nextToken

    public val resourceKeys: List<RemediationExceptionResourceKey>? = builder.resourceKeys

    public companion object {
        /**
         * Any field the block leaves unassigned stays null, because build does no validation or
         * defaulting.
         */
        public operator fun invoke(block: Builder.() -> Unit): DescribeRemediationExceptionsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeRemediationExceptionsRequest(")
        append("configRuleName=$configRuleName,")
        append("limit=$limit,")
        append("nextToken=$nextToken,")
        append("resourceKeys=$resourceKeys")
        append(")")
    }

    override fun hashCode(): Int {
        // The nullable hashCode extension gives 0 for null, so unset fields add nothing; each step
        // multiplies by 31 and adds the next field's hash, e.g. all four null gives 0.
        var result = configRuleName.hashCode()
        result = 31 * result + limit.hashCode()
        result = 31 * result + nextToken.hashCode()
        result = 31 * result + resourceKeys.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeRemediationExceptionsRequest

        // Fields compare with ==, so two requests holding different list objects with equal
        // elements are equal.
        if (configRuleName != other.configRuleName) return false
        if (limit != other.limit) return false
        if (nextToken != other.nextToken) return false
        if (resourceKeys != other.resourceKeys) return false

        return true
    }

    /**
     * Only fields the block assigns change; resourceKeys keeps the same list reference as this
     * request unless reassigned.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DescribeRemediationExceptionsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var configRuleName: String? = null

        public var limit: Int? = null

        public var nextToken: String? = null

        public var resourceKeys: List<RemediationExceptionResourceKey>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeRemediationExceptionsRequest) : this() {
            this.configRuleName = x.configRuleName
            this.limit = x.limit
            this.nextToken = x.nextToken
            this.resourceKeys = x.resourceKeys
        }

        @PublishedApi
        internal fun build(): DescribeRemediationExceptionsRequest = DescribeRemediationExceptionsRequest(this)

        internal fun correctErrors(): Builder {
            // Returns the same builder with every field left as it is.
            return this
        }
    }
}
