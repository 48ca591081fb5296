/*
 * Represents the Config service error for a delivery channel name that is not valid, as a
 * ConfigException whose only data is a nullable message. The constructor is private, so instances
 * come from a Builder, either through the companion invoke or through copy. Equality, hashing and
 * the text form all depend on the message alone.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * <p>You have provided a delivery channel name that is not valid.</p>
 */
public class InvalidDeliveryChannelNameException private constructor(builder: Builder) : ConfigException(builder.message) {
    public companion object {
        /**
         * Runs the block against a fresh Builder and then builds. For example,
         * InvalidDeliveryChannelNameException { message = "bad" } yields an instance with that
         * message, and an empty block leaves message null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InvalidDeliveryChannelNameException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InvalidDeliveryChannelNameException")
        append("(")
        append("message=")
        append(message)
        append(")")
    }
    override fun hashCode(): kotlin.Int {
        return message?.hashCode() ?: 0
    }
    /**
     * Instances are equal only when their runtime classes match and their messages are equal, so
     * two instances built with a null message compare equal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || other != null && this::class.java == other::class.java && message == (other as InvalidDeliveryChannelNameException).message
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InvalidDeliveryChannelNameException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor(x: InvalidDeliveryChannelNameException) : this() {
            message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidDeliveryChannelNameException = InvalidDeliveryChannelNameException(this)

        internal fun correctErrors(): Builder = this
    }

    init {
        // Each construction tags the SDK error metadata with the Client error type under the
        // ErrorType key.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }
}
