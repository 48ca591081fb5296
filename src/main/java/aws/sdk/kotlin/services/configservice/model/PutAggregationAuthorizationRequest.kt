/*
 * Input for PutAggregationAuthorization: the account and region to authorize and optional tags.
 * The values are copied from a Builder into read-only fields with no checks, so an account or
 * region that is never set stays null.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input for PutAggregationAuthorization: the account and region to authorize, and tags.
 */
public class PutAggregationAuthorizationRequest private constructor(builder: Builder) {
    public val authorizedAccountId: String? = builder.authorizedAccountId

    public val authorizedAwsRegion: String? = builder.authorizedAwsRegion

    /**
     * Example sends two tags here and later reads them back with ListTagsForResource on the
     * returned ARN.
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutAggregationAuthorizationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var authorizedAccountId: String? = null

        public var authorizedAwsRegion: String? = null

        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutAggregationAuthorizationRequest = PutAggregationAuthorizationRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
