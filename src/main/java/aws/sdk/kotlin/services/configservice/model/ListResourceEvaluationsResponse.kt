/*
 * A page of ResourceEvaluation entries plus the token for the page after it, copied from a Builder
 * into read-only fields.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One page of resource evaluations, with the token for the next page.
 */
public class ListResourceEvaluationsResponse private constructor(builder: Builder) {
    /**
     * Example reads only one page and never looks at this token.
     */
    public val nextToken: String? = builder.nextToken

    /**
     * Nullable; Example walks it with ?.forEach and prints each entry's ID, mode value and start
     * timestamp.
     */
    public val resourceEvaluations: List<ResourceEvaluation>? = builder.resourceEvaluations

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListResourceEvaluationsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextToken: String? = null

        public var resourceEvaluations: List<ResourceEvaluation>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListResourceEvaluationsResponse = ListResourceEvaluationsResponse(this)

        internal fun correctErrors(): Builder = this
    }
}
