/*
 * Paging input for ListResourceEvaluations, built by applying a block to a fresh Builder and
 * copying its two nullable fields. Example passes an empty block, so limit and nextToken are both
 * null and only the first page is asked for.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input for ListResourceEvaluations: the page size and the token of the page to read.
 */
public class ListResourceEvaluationsRequest private constructor(builder: Builder) {
    public val limit: Int? = builder.limit

    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListResourceEvaluationsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var limit: Int? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListResourceEvaluationsRequest = ListResourceEvaluationsRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
