/*
 * Describes one stored query by ID, ARN, name and description; all four are nullable and are fixed
 * when build copies them from the Builder.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The ID, ARN, name and description of a saved query.
 */
public class StoredQueryMetadata private constructor(builder: Builder) {
    public val queryId: String? = builder.queryId

    public val queryArn: String? = builder.queryArn

    public val queryName: String? = builder.queryName

    /**
     * Optional text that may be null; Example prints "(no description)" in its place, as for the
     * query it seeds without a description.
     */
    public val description: String? = builder.description

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StoredQueryMetadata = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var queryId: String? = null

        public var queryArn: String? = null

        public var queryName: String? = null

        public var description: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StoredQueryMetadata = StoredQueryMetadata(this)

        internal fun correctErrors(): Builder = this
    }
}
