/*
 * Describes a Config service client error whose sole field is an optional message. Builder
 * collects that message. The companion invoke creates it from a block, and copy creates it from an
 * existing instance. Build hands it to the private constructor, which also marks the error as
 * client-side.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

class NoSuchRemediationExceptionException private constructor(builder: Builder) : ConfigException(builder.message) {

    init {
        // This is set in init, so no construction path can skip the client error classification.
        sdkErrorMetadata.attributes.set(ServiceErrorMetadata.ErrorType, ServiceException.ErrorType.Client)
    }

    companion object {
        /**
         * The builder can be used to aid in the creation of exceptions of this type.
         */
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString() = buildString {
        append("NoSuchRemediationExceptionException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        return message?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (javaClass != other?.javaClass) { return false }

        other as NoSuchRemediationExceptionException

        // Only message is compared, so the cause, stack trace and metadata play no part in
        // equality.
        if (message != other.message) { return false }

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): NoSuchRemediationExceptionException {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NoSuchRemediationExceptionException) : this() {
            // Copy uses this constructor to carry over the existing message before the caller's
            // block runs.
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): NoSuchRemediationExceptionException = NoSuchRemediationExceptionException(this)

        internal fun correctErrors(): Builder = this
    }
}
