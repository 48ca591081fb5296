/*
 * Pairs a nullable nextToken string with a nullable list of RemediationException values, both set
 * through the nested Builder and read once by the private constructor. invoke starts from an empty
 * Builder and copy from one prefilled with this object's fields. In both cases build is the only
 * way to create an instance. Equality and hashing cover both fields in declaration order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeRemediationExceptionsResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken

    public val remediationExceptions: List<RemediationException>? = builder.remediationExceptions

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeRemediationExceptionsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeRemediationExceptionsResponse(")
        append("nextToken=$nextToken,")
        append("remediationExceptions=$remediationExceptions")
        append(")")
    }

    override fun hashCode(): Int {
        // Worked case: a null token and a null list give 31*0+0 = 0. A token's hash is scaled by
        // 31 before the list's hash is added.
        var result = nextToken.hashCode()
        result = 31 * result + remediationExceptions.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeRemediationExceptionsResponse

        if (nextToken != other.nextToken) return false
        // Lists compare by elements, not identity, through the list's own equals.
        if (remediationExceptions != other.remediationExceptions) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DescribeRemediationExceptionsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null

        public var remediationExceptions: List<RemediationException>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeRemediationExceptionsResponse) : this() {
            // Both values are copied as references, so the new Builder shares the same list object
            // as the source.
            this.nextToken = x.nextToken
            this.remediationExceptions = x.remediationExceptions
        }

        @PublishedApi
        internal fun build(): DescribeRemediationExceptionsResponse = DescribeRemediationExceptionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
