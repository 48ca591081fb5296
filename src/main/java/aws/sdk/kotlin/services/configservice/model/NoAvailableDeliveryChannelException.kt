/*
 * Models a client-side error as a ConfigException that carries only an optional message. Instances
 * come from the companion invoke or from copy. Both fill a Builder, and build passes that builder
 * to the private constructor, so the message is fixed once the object exists. The init block tags
 * the error metadata as a client error, and equals, hashCode and toString all depend on the
 * message alone.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

import kotlin.PublishedApi

/**
 * There is no delivery channel available.
 */
public class NoAvailableDeliveryChannelException private constructor(builder: Builder) :
    ConfigException(message = builder.message) {
    public companion object {
        /**
         * Lets callers write NoAvailableDeliveryChannelException { message = "m" }. Leaving
         * message unset in the block yields an exception whose message is null.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): NoAvailableDeliveryChannelException =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: String? = null

        @PublishedApi
        internal constructor(x: NoAvailableDeliveryChannelException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): NoAvailableDeliveryChannelException = NoAvailableDeliveryChannelException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public override fun toString(): String = buildString {
        append("NoAvailableDeliveryChannelException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0, which agrees with equals treating two null messages as
        // equal.
        return message?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NoAvailableDeliveryChannelException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): NoAvailableDeliveryChannelException =
        Builder(this).apply(block).build()

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }
}
