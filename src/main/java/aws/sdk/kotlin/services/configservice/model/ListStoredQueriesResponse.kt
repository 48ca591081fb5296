/*
 * One page of stored query metadata with the token for the next page; build copies the nullable
 * fields from the Builder once.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of stored query metadata, with the token for the next page.
 */
public class ListStoredQueriesResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken

    /**
     * May be null; Example prints each entry's queryName and falls back to a placeholder when
     * description is null.
     */
    public val storedQueryMetadata: List<StoredQueryMetadata>? = builder.storedQueryMetadata

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListStoredQueriesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null

        public var storedQueryMetadata: List<StoredQueryMetadata>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListStoredQueriesResponse = ListStoredQueriesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
