/*
 * Holds a client-side Config error whose only data is a nullable message. Construction always goes
 * through Builder.build, which is reached from the companion invoke or from copy. The init block
 * then sets the error type in the inherited metadata.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The specified result token is invalid.
 */
public class InvalidResultTokenException private constructor(builder: Builder) : ConfigException(builder.message) {
    init {
    sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
}

    public companion object {
        /**
         * Because both constructors are closed, this DSL entry point is the public way to create
         * one, e.g. InvalidResultTokenException { message = "bad" }.
         */
        public operator fun invoke(block: Builder.() -> Unit): InvalidResultTokenException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InvalidResultTokenException(")
        append("message=${ message})")
    }

    override fun hashCode(): Int {
        return message?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Matching exact runtime classes means an exception of another Config type with the same
        // message is never equal to this one.
        if (other == null || this::class != other::class) return false

        other as InvalidResultTokenException

        if (message != other.message) return false

        return true
    }

    public fun copy(block: InvalidResultTokenException.Builder.() -> Unit = {}): InvalidResultTokenException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor() {
         
        }

        @PublishedApi
        internal constructor(x: InvalidResultTokenException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidResultTokenException = InvalidResultTokenException(this)

        internal fun correctErrors(): Builder {
         
         return this
        }
    }
}
