/*
 * One page of Tag entries for a resource with the token for the next page. Both are nullable and
 * fixed once build copies them from the Builder. Example prints each tag as key=value and reads no
 * further page.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of the tags on a resource, with the token for the next page.
 */
public class ListTagsForResourceResponse private constructor(builder: Builder) {
    public val nextToken: String? = builder.nextToken

    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListTagsForResourceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null

        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListTagsForResourceResponse = ListTagsForResourceResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
