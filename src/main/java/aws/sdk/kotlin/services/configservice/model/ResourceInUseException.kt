/*
 * Defines an exception for a resource that is in use, carrying only an optional message that is
 * passed to the ConfigException constructor. It is built through a mutable Builder, reached via
 * the companion invoke or copy. Equality, hashing and the text form depend on the message alone.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * Client error raised when a resource is in use.
 */
public class ResourceInUseException private constructor(builder: Builder) : ConfigException(builder.message) {
    init {
        // Runs on every construction and records in the inherited error metadata that this is a
        // client error.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ResourceInUseException = Builder().apply(block).build()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceInUseException

        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        // A null message hashes to 0, so two instances without a message are equal and share a
        // hash.
        return message?.hashCode() ?: 0
    }

    override fun toString(): String = buildString {
        append("ResourceInUseException(")
        append("message=$message")
        append(")")
    }

    public fun copy(block: Builder.() -> Unit = {}): ResourceInUseException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceInUseException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ResourceInUseException = ResourceInUseException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
