/*
 * Defines a Config service client error carrying an optional message, built only through its
 * nested Builder. The companion invoke applies a configuration block to a fresh Builder. Copy
 * starts from the current message instead. Both finish in build, and equals, hashCode and toString
 * depend on the message alone.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * You specified an Config rule without a remediation configuration.
 */
class NoSuchRemediationConfigurationException private constructor(builder: Builder) : ConfigException(builder.message) {

    init {
        // The client error type is stored in the metadata during construction, so every instance
        // carries it.
        sdkErrorMetadata.attributes.set(ServiceErrorMetadata.ErrorType, ServiceException.ErrorType.Client)
    }

    companion object {
        /**
         * The builder can be used to aid in the creation of exceptions of this type.
         */
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString() = buildString {
        append("NoSuchRemediationConfigurationException(")
        // With a null message the output reads
        // NoSuchRemediationConfigurationException(message=null).
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        return message?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (javaClass != other?.javaClass) { return false }

        other as NoSuchRemediationConfigurationException

        if (message != other.message) { return false }

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): NoSuchRemediationConfigurationException {
        val builder = Builder(this)
        // The block runs after the copy constructor, so any value it sets on message overrides the
        // copied one.
        block(builder)
        return builder.build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NoSuchRemediationConfigurationException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): NoSuchRemediationConfigurationException = NoSuchRemediationConfigurationException(this)

        internal fun correctErrors(): Builder = this
    }
}
