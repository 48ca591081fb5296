/*
 * Holds the optional ARN of a saved query returned after storing it, as an immutable value built
 * only through Builder. The companion invoke and copy both run a lambda on a builder, either empty
 * or preloaded from an existing instance. They then build it through the private constructor.
 */
package aws.sdk.kotlin.services.configservice.model

public class PutStoredQueryResponse private constructor(builder: Builder) {
    /**
     * Amazon Resource Name (ARN) of the query. For example,  arn:partition:service:region:account-id:resource-type/resource-name/resource-id.
     */
    public val queryArn: kotlin.String? = builder.queryArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutStoredQueryResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutStoredQueryResponse(")
        append("queryArn=$queryArn")
        append(")")
    }

    override fun hashCode(): Int {
        // With a single field the hash is just that field's hash, or 0 when queryArn is null, so
        // two instances with null ARNs hash and compare equal.
        return queryArn?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutStoredQueryResponse

        if (queryArn != other.queryArn) return false

        return true
    }

    /**
     * Leaves this instance unchanged, and calling it with no block gives an equal new instance.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): PutStoredQueryResponse {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Amazon Resource Name (ARN) of the query. For example,  arn:partition:service:region:account-id:resource-type/resource-name/resource-id.
         */
        public var queryArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutStoredQueryResponse) : this() {
            this.queryArn = x.queryArn
        }

        @PublishedApi
        internal fun build(): PutStoredQueryResponse = PutStoredQueryResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
