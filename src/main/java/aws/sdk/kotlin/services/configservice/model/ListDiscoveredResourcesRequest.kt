/*
 * Immutable input for ListDiscoveredResources, filled through the Builder that invoke applies the
 * caller's block to. build copies each field, and every field stays nullable with no checks, so a
 * value that is never set is simply null.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input for ListDiscoveredResources: which resources of a type to list, one page at a time.
 */
public class ListDiscoveredResourcesRequest private constructor(builder: Builder) {
    public val includeDeletedResources: Boolean? = builder.includeDeletedResources

    /**
     * Page size; Example sets it to 1 to get one resource per response.
     */
    public val limit: Int? = builder.limit

    /**
     * Null reads the first page; Example passes each response's nextToken here until one comes
     * back null.
     */
    public val nextToken: String? = builder.nextToken

    public val resourceIds: List<String>? = builder.resourceIds

    public val resourceName: String? = builder.resourceName

    public val resourceType: ResourceType? = builder.resourceType

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListDiscoveredResourcesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var includeDeletedResources: Boolean? = null

        public var limit: Int? = null

        public var nextToken: String? = null

        public var resourceIds: List<String>? = null

        public var resourceName: String? = null

        public var resourceType: ResourceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListDiscoveredResourcesRequest = ListDiscoveredResourcesRequest(this)

        internal fun correctErrors(): Builder = this
    }
}
