/*
 * Defines the Config error raised when a given limit falls outside the allowed range, as a
 * ConfigException holding a single nullable message. The Builder collects the message, and build
 * passes it to the private constructor. The init block then marks the error as a client error.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * <p>The specified limit is outside the allowable range.</p>
 */
public class InvalidLimitException private constructor(builder: Builder) : ConfigException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InvalidLimitException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InvalidLimitException")
        append("(")
        append("message=")
        append(message)
        append(")")
    }
    override fun hashCode(): kotlin.Int {
        return message?.hashCode() ?: 0
    }
    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || other != null && this::class.java == other::class.java && message == (other as InvalidLimitException).message
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InvalidLimitException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        // This value goes straight to the ConfigException constructor at build time with no
        // validation or default, so a null stays null.
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor(x: InvalidLimitException) : this() {
            message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidLimitException = InvalidLimitException(this)

        internal fun correctErrors(): Builder = this
    }

    init {
        // This runs after the superclass constructor and records ServiceException.ErrorType.Client
        // in the metadata attributes.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }
}
