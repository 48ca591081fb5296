/*
 * Models the Config service error for a query whose syntax is incorrect, as a ConfigException
 * carrying one optional message. Callers fill a Builder, through the companion invoke or through
 * copy, and build passes that Builder to the private constructor, which hands its message to the
 * superclass.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * <p>The syntax of the query is incorrect.</p>
 */
public class InvalidExpressionException private constructor(builder: Builder) : ConfigException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InvalidExpressionException = Builder().apply(block).build()
    }

    /**
     * With a null message this yields InvalidExpressionException(message=null), because the null
     * is appended as text.
     */
    override fun toString(): kotlin.String = buildString {
        append("InvalidExpressionException")
        append("(")
        append("message=")
        append(message)
        append(")")
    }
    override fun hashCode(): kotlin.Int {
        // A null message hashes to 0, which stays consistent with equals treating two null
        // messages as equal.
        return message?.hashCode() ?: 0
    }
    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || other != null && this::class.java == other::class.java && message == (other as InvalidExpressionException).message
    /**
     * Builder(this) seeds the builder with the current message. The default empty block therefore
     * returns an equal but separate instance, and the receiver is left unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InvalidExpressionException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor(x: InvalidExpressionException) : this() {
            message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidExpressionException = InvalidExpressionException(this)

        internal fun correctErrors(): Builder = this
    }

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }
}
