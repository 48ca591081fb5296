/*
 * Service error built through the DSL: invoke fills a Builder, build calls the private
 * constructor, and the message goes up to the ConfigException constructor.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * <p>There are no configuration recorders available to provide the role needed to describe your resources.</p>
 */
public class NoAvailableConfigurationRecorderException private constructor(builder: Builder) : ConfigException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): NoAvailableConfigurationRecorderException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: kotlin.String? = null

        @PublishedApi
        internal fun build(): NoAvailableConfigurationRecorderException = NoAvailableConfigurationRecorderException(this)

        internal fun correctErrors(): Builder = this
    }

    /**
     * Runs on every construction, after the superclass constructors, and marks the error metadata
     * as a client-side error, so code that reads ErrorType sees Client for this exception.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }
}
