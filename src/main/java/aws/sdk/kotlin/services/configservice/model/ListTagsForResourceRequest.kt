/*
 * Input for ListTagsForResource: the ARN whose tags to list plus optional paging, copied from a
 * Builder into read-only nullable fields.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input for ListTagsForResource: the resource ARN, the page size and the page token.
 */
public class ListTagsForResourceRequest private constructor(builder: Builder) {
    /**
     * Nullable like every field here; Example passes the ARN returned by
     * PutAggregationAuthorization and, in its error case, an ARN for which it catches
     * ResourceNotFoundException.
     */
    public val resourceArn: String? = builder.resourceArn

    public val limit: Int? = builder.limit

    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListTagsForResourceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resourceArn: String? = null

        public var limit: Int? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListTagsForResourceRequest = ListTagsForResourceRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
