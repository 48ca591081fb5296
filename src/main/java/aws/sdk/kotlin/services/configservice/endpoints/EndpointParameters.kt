/*
 * Carries the two inputs that DefaultEndpointProvider reads: a non-null endpoint is returned
 * unchanged, and otherwise region forms the URL. invoke applies a block to a fresh Builder, and
 * build copies its values into read-only fields.
 */
package aws.sdk.kotlin.services.configservice.endpoints

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The values an endpoint is resolved from.
 */
public class EndpointParameters private constructor(builder: Builder) {
    public val region: String? = builder.region

    public val endpoint: String? = builder.endpoint

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EndpointParameters = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var region: String? = null

        public var endpoint: String? = null

        @PublishedApi
        internal fun build(): EndpointParameters = EndpointParameters(this)
    }
}
