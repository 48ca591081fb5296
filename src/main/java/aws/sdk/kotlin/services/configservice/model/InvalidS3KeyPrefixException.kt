/*
 * Models a client-side Config error with a single optional message. A Builder, filled by invoke or
 * copy, is the only route to the private constructor. The constructor passes the message to
 * ConfigException, and init marks the metadata as a client error. Because equals and hashCode look
 * only at the message, two such errors with the same text are equal.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * The specified Amazon S3 key prefix is not valid.
 */
public class InvalidS3KeyPrefixException private constructor(builder: Builder) : ConfigException(builder.message) {
    init {
    sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
}

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InvalidS3KeyPrefixException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InvalidS3KeyPrefixException(")
        // Prints the message raw, so a null message shows as message=null and a message containing
        // parentheses is not escaped.
        append("message=${ message})")
    }

    override fun hashCode(): Int {
        return message?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InvalidS3KeyPrefixException

        if (message != other.message) return false

        return true
    }

    public fun copy(block: InvalidS3KeyPrefixException.Builder.() -> Unit = {}): InvalidS3KeyPrefixException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        // Left null unless the block assigns it, and build accepts null because no check runs.
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor() {
         
        }

        @PublishedApi
        internal constructor(x: InvalidS3KeyPrefixException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidS3KeyPrefixException = InvalidS3KeyPrefixException(this)

        internal fun correctErrors(): Builder {
         
         return this
        }
    }
}
