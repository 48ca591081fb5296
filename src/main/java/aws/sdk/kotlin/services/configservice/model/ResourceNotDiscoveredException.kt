/*
 * Models a client-side error from the config service as an exception whose only state is a
 * nullable message passed to the ConfigException base. The companion invoke runs a configuration
 * block on a fresh Builder and then builds. copy does the same, but first seeds the Builder from
 * an existing instance. toString, equals and hashCode all depend on the message alone.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

public class ResourceNotDiscoveredException private constructor(builder: Builder) : ConfigException(builder.message) {
    init {
        // Every instance tags its error metadata as a Client error type during construction, so
        // code that inspects the error type sees a caller-side fault.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceNotDiscoveredException {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    override fun toString(): String = buildString {
        append("ResourceNotDiscoveredException(")
        append("message=${this@ResourceNotDiscoveredException.message}")
        append(")")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0, which stays consistent with equals, where two null messages
        // compare equal.
        return message?.hashCode() ?: 0
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceNotDiscoveredException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResourceNotDiscoveredException {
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
        internal constructor(x: ResourceNotDiscoveredException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ResourceNotDiscoveredException = ResourceNotDiscoveredException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
