/*
 * Represents a client-side Config error carrying an optional message. The Builder collects the
 * message, build hands it to the private constructor, and the constructor forwards it to
 * ConfigException. The init block then labels the metadata as a client error.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * You have provided a role that is not valid.
 */
public class InvalidRoleException private constructor(builder: Builder) : ConfigException(builder.message) {
    init {
    sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
}

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InvalidRoleException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InvalidRoleException(")
        append("message=${ message})")
    }

    override fun hashCode(): Int {
        // Derived from the message alone, so equal instances hash the same, and a null message
        // gives 0.
        return message?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InvalidRoleException

        if (message != other.message) return false

        return true
    }

    /**
     * Starts from a Builder seeded with this instance's message, and the original instance is left
     * unchanged.
     */
    public fun copy(block: InvalidRoleException.Builder.() -> Unit = {}): InvalidRoleException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor() {
         
        }

        @PublishedApi
        internal constructor(x: InvalidRoleException) : this() {
            // Copies just the message, the sole field the Builder holds.
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidRoleException = InvalidRoleException(this)

        internal fun correctErrors(): Builder {
         
         return this
        }
    }
}
