/*
 * Describes a client-classified ConfigException whose only field is an optional message. Callers
 * configure a Builder through the companion invoke or through copy, and build turns it into an
 * immutable instance via the private constructor. Equality, hashing and toString consider only the
 * message, and the init block records ErrorType.Client in the error metadata.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

import kotlin.PublishedApi

/**
 * The specified Amazon S3 bucket does not exist.
 */
public class NoSuchBucketException private constructor(builder: Builder) :
    ConfigException(message = builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): NoSuchBucketException =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: String? = null

        @PublishedApi
        internal constructor(x: NoSuchBucketException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): NoSuchBucketException = NoSuchBucketException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public override fun toString(): String = buildString {
        append("NoSuchBucketException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        return message?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two instances with message "x" pass this check and compare equal. Their hash codes also
        // match, because both hash the same string.
        if (other == null || this::class != other::class) return false

        other as NoSuchBucketException

        if (message != other.message) return false

        return true
    }

    /**
     * Builder(this) runs before the block, so fields the block leaves untouched keep this
     * instance's values.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): NoSuchBucketException =
        Builder(this).apply(block).build()

    init {
        // Runs for every construction path, because invoke and copy both end in the private
        // constructor.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }
}
