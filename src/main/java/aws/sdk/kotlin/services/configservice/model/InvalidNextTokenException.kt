/*
 * Represents the Config error for a next token that is invalid, as a ConfigException whose
 * identity is its nullable message. New instances are made only by filling a Builder, through the
 * companion invoke or through copy, and calling build. toString, equals and hashCode all read that
 * one message.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * <p>The specified next token is invalid.</p>
 */
public class InvalidNextTokenException private constructor(builder: Builder) : ConfigException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InvalidNextTokenException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InvalidNextTokenException")
        append("(")
        append("message=")
        append(message)
        append(")")
    }
    override fun hashCode(): kotlin.Int {
        return message?.hashCode() ?: 0
    }
    /**
     * The cast is reached only after the class check succeeds. An instance of a different
     * ConfigException subtype is never equal to this one, even when the messages match.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || other != null && this::class.java == other::class.java && message == (other as InvalidNextTokenException).message
    /**
     * For example, copy { message = "expired" } returns a new exception with that message, while
     * the receiver keeps its own.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InvalidNextTokenException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor(x: InvalidNextTokenException) : this() {
            // This constructor copies the existing message so that copy starts from the receiver's
            // state.
            message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidNextTokenException = InvalidNextTokenException(this)

        internal fun correctErrors(): Builder = this
    }

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }
}
