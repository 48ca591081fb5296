/*
 * Paging input for ListStoredQueries, held as read-only fields copied from a Builder that invoke's
 * block fills. Its page size is named maxResults, whereas the other list requests here call it
 * limit. Both fields default to null, as in Example's empty request.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input for ListStoredQueries: the page size and the token of the page to read.
 */
public class ListStoredQueriesRequest private constructor(builder: Builder) {
    public val maxResults: Int? = builder.maxResults

    public val nextToken: String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListStoredQueriesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxResults: Int? = null

        public var nextToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListStoredQueriesRequest = ListStoredQueriesRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
