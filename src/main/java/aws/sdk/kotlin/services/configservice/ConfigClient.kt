package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.services.configservice.model.ListDiscoveredResourcesRequest
import aws.sdk.kotlin.services.configservice.model.ListDiscoveredResourcesResponse
import aws.sdk.kotlin.services.configservice.model.ListResourceEvaluationsRequest
import aws.sdk.kotlin.services.configservice.model.ListResourceEvaluationsResponse
import aws.sdk.kotlin.services.configservice.model.ListStoredQueriesRequest
import aws.sdk.kotlin.services.configservice.model.ListStoredQueriesResponse
import aws.sdk.kotlin.services.configservice.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.configservice.model.ListTagsForResourceResponse
import aws.sdk.kotlin.services.configservice.model.PutAggregationAuthorizationRequest
import aws.sdk.kotlin.services.configservice.model.PutAggregationAuthorizationResponse
import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Client for the Config service's JSON API. Build one with `ConfigClient { region = ... }`.
 */
public interface ConfigClient {
    /**
     * These are the settings the client was built with. Operations take their region and endpoint
     * from here when resolving the URL.
     */
    public val config: Config

    /**
     * Lists the resources of one type that have been discovered, by ids or by name.
     */
    public suspend fun listDiscoveredResources(input: ListDiscoveredResourcesRequest): ListDiscoveredResourcesResponse

    /**
     * Lists the resource evaluations.
     */
    public suspend fun listResourceEvaluations(input: ListResourceEvaluationsRequest): ListResourceEvaluationsResponse

    /**
     * Lists the saved queries.
     */
    public suspend fun listStoredQueries(input: ListStoredQueriesRequest): ListStoredQueriesResponse

    /**
     * Lists the tags of a resource, by its ARN.
     */
    public suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse

    /**
     * Authorizes an aggregator account and region to collect data from this account.
     */
    public suspend fun putAggregationAuthorization(input: PutAggregationAuthorizationRequest): PutAggregationAuthorizationResponse

    public companion object {
        /**
         * The block runs on a fresh builder, and each call makes a new DefaultConfigClient with
         * its own SdkHttpClient.
         */
        public operator fun invoke(block: Config.Builder.() -> Unit): ConfigClient = DefaultConfigClient(Config.Builder().apply(block).build())
    }

    /**
     * The constructor copies the builder's values, so changing the builder after build() does not
     * affect this Config.
     */
    public class Config private constructor(builder: Builder) {
        /**
         * The region whose endpoint the client calls when no endpointUrl is given.
         */
        public val region: String? = builder.region

        /**
         * The endpoint every request goes to; when set, the region plays no part in it.
         */
        public val endpointUrl: String? = builder.endpointUrl

        @SdkDsl
        public class Builder {
            /**
             * There is no default. If both region and endpointUrl are left null, resolving an
             * endpoint throws IllegalArgumentException.
             */
            public var region: String? = null

            public var endpointUrl: String? = null

            public fun build(): Config = Config(this)
        }
    }
}
