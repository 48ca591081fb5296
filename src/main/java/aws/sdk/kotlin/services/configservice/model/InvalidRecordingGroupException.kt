/*
 * Models a client-side Config error that holds only an optional message. Callers fill a Builder
 * through invoke or copy, and Builder.build calls the private constructor. That constructor passes
 * the message up to ConfigException, then init tags the error metadata. Equality, hashing and
 * printing depend on the message alone.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * You have provided a combination of recording group parameter values that is not valid.
 */
public class InvalidRecordingGroupException private constructor(builder: Builder) : ConfigException(builder.message) {
    /**
     * Runs on every construction path, so each instance is marked as a client error in its
     * metadata.
     */
    init {
    sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
}

    public companion object {
        /**
         * Lets callers write InvalidRecordingGroupException { message = ... }, since both
         * constructors are closed to outside code.
         */
        public operator fun invoke(block: Builder.() -> Unit): InvalidRecordingGroupException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InvalidRecordingGroupException(")
        // A null message is printed as the text null, e.g.
        // InvalidRecordingGroupException(message=null).
        append("message=${ message})")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0, and two instances with null messages are also equal, so
        // hashCode stays consistent with equals.
        return message?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InvalidRecordingGroupException

        if (message != other.message) return false

        return true
    }

    /**
     * Builder(this) copies the message first, so the block changes only what it sets; the default
     * empty block yields a new but equal instance.
     */
    public fun copy(block: InvalidRecordingGroupException.Builder.() -> Unit = {}): InvalidRecordingGroupException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor() {
         
        }

        @PublishedApi
        internal constructor(x: InvalidRecordingGroupException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidRecordingGroupException = InvalidRecordingGroupException(this)

        internal fun correctErrors(): Builder {
         
         return this
        }
    }
}
