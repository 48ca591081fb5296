/*
 * Wraps the authorization that the put returned; build copies it once from a Builder, so it cannot
 * be changed afterwards.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The aggregation authorization that was created or updated.
 */
public class PutAggregationAuthorizationResponse private constructor(builder: Builder) {
    /**
     * Nullable; Example dereferences it with !!, so an absent value ends in NullPointerException
     * there, and Example then reads the ARN and creationTime from it.
     */
    public val aggregationAuthorization: AggregationAuthorization? = builder.aggregationAuthorization

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutAggregationAuthorizationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var aggregationAuthorization: AggregationAuthorization? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutAggregationAuthorizationResponse = PutAggregationAuthorizationResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
