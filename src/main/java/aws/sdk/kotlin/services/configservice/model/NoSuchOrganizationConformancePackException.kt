/*
 * Represents a Config service client error that holds nothing but an optional message. Instances
 * come from the companion invoke block or from copy. Both fill a Builder and pass it to the
 * private constructor, and the message cannot change afterwards.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

class NoSuchOrganizationConformancePackException private constructor(builder: Builder) : ConfigException(builder.message) {

    init {
        // This runs for each instance, so the client error type is recorded in its metadata even
        // when the instance is built by copy.
        sdkErrorMetadata.attributes.set(ServiceErrorMetadata.ErrorType, ServiceException.ErrorType.Client)
    }

    companion object {
        /**
         * The builder can be used to aid in the creation of exceptions of this type.
         */
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString() = buildString {
        append("NoSuchOrganizationConformancePackException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        return message?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        // Comparing the exact class means an instance never equals another ConfigException
        // subclass carrying the same message.
        if (javaClass != other?.javaClass) { return false }

        other as NoSuchOrganizationConformancePackException

        if (message != other.message) { return false }

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): NoSuchOrganizationConformancePackException {
        // The builder is seeded with this message, so a block that sets nothing yields an equal
        // but separate exception.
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
        internal constructor(x: NoSuchOrganizationConformancePackException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): NoSuchOrganizationConformancePackException = NoSuchOrganizationConformancePackException(this)

        internal fun correctErrors(): Builder = this
    }
}
