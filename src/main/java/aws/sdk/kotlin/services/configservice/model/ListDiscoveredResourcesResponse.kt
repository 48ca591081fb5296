/*
 * One page of ListDiscoveredResources results, held as read-only fields copied from a Builder;
 * both fields are nullable, so callers use ?. on the list, as Example does.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of discovered resources, with the token for the next page.
 */
public class ListDiscoveredResourcesResponse private constructor(builder: Builder) {
    /**
     * A null value marks the last page and ends Example's paging loop; any other value goes into
     * the next request's nextToken.
     */
    public val nextToken: String? = builder.nextToken

    public val resourceIdentifiers: List<ResourceIdentifier>? = builder.resourceIdentifiers

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListDiscoveredResourcesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null

        public var resourceIdentifiers: List<ResourceIdentifier>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListDiscoveredResourcesResponse = ListDiscoveredResourcesResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
