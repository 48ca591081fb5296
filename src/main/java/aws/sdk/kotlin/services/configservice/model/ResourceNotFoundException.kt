/*
 * Represents the service's unknown-or-undiscovered-resource error as an exception carrying just a
 * nullable message. Instances come only from a Builder, either through the companion invoke or
 * through copy. Equality and hashing follow the message, and construction marks the error as a
 * Client error.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * You have specified a resource that is either unknown or has not been discovered.
 */
public class ResourceNotFoundException private constructor(builder: Builder) : ConfigException(builder.message) {
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceNotFoundException {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    override fun toString(): String = buildString {
        append("ResourceNotFoundException(")
        append("message=${this@ResourceNotFoundException.message}")
        append(")")
    }

    override fun hashCode(): Int {
        return message?.hashCode() ?: 0
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceNotFoundException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResourceNotFoundException {
        // Builder(this) copies the current message first, so copy { } on an exception with message
        // "x" returns a separate instance with message "x" that equals the original.
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceNotFoundException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        /**
         * This builder has no required fields, so nothing is filled in here.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
