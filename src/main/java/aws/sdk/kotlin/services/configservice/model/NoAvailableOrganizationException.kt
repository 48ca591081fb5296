/*
 * Represents a client error whose sole payload is a nullable message handed up to ConfigException.
 * A Builder gathers that message, and build hands the builder to the private constructor. The
 * companion invoke starts from an empty builder, while copy starts from one seeded with the
 * current message. Because the message is the only state, it alone decides equality, hashing and
 * the string form, and the init block marks every instance's metadata with the Client error type.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

import kotlin.PublishedApi

/**
 * Organization is no longer available.
 */
public class NoAvailableOrganizationException private constructor(builder: Builder) :
    ConfigException(message = builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): NoAvailableOrganizationException =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: String? = null

        @PublishedApi
        internal constructor(x: NoAvailableOrganizationException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): NoAvailableOrganizationException = NoAvailableOrganizationException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public override fun toString(): String = buildString {
        append("NoAvailableOrganizationException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        return message?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes means an instance of another ConfigException subclass with the
        // same message is never equal to this one.
        if (other == null || this::class != other::class) return false

        other as NoAvailableOrganizationException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): NoAvailableOrganizationException =
        Builder(this).apply(block).build()

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }
}
