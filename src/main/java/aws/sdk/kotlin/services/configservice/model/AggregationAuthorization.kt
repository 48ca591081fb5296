/*
 * Immutable model of an aggregation authorization as the service returns it. invoke applies the
 * caller's block to a new Builder, and build copies each field into a read-only val, so later
 * edits to that builder leave a built object unchanged. No field is required or checked, so an
 * empty block gives an object of nulls, and correctErrors returns the builder as it is.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An authorization that lets an aggregator account and region collect data from this account.
 */
public class AggregationAuthorization private constructor(builder: Builder) {
    public val aggregationAuthorizationArn: String? = builder.aggregationAuthorizationArn

    public val authorizedAccountId: String? = builder.authorizedAccountId

    public val authorizedAwsRegion: String? = builder.authorizedAwsRegion

    /**
     * This Instant is the smithy runtime type, not java.time.Instant.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AggregationAuthorization = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var aggregationAuthorizationArn: String? = null

        public var authorizedAccountId: String? = null

        public var authorizedAwsRegion: String? = null

        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AggregationAuthorization = AggregationAuthorization(this)

        internal fun correctErrors(): Builder = this
    }
}
