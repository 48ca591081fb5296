/*
 * Defines a ConfigException for a client-side failure, with an optional message as its only data.
 * Construction flows through Builder: invoke applies a block to a fresh builder, copy applies it
 * to a builder cloned from this instance, and build calls the private constructor. Once built, the
 * message cannot change. toString, equals and hashCode read only the message, and init sets the
 * ErrorType attribute in sdkErrorMetadata to Client.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

import kotlin.PublishedApi

/**
 * There is no configuration recorder running.
 */
public class NoRunningConfigurationRecorderException private constructor(builder: Builder) :
    ConfigException(message = builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): NoRunningConfigurationRecorderException =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: String? = null

        @PublishedApi
        internal constructor(x: NoRunningConfigurationRecorderException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): NoRunningConfigurationRecorderException = NoRunningConfigurationRecorderException(this)

        /**
         * Returns the same builder without altering message, so no defaults or checks are applied
         * before build.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }

    public override fun toString(): String = buildString {
        append("NoRunningConfigurationRecorderException(")
        // A null message renders as "message=null", giving
        // NoRunningConfigurationRecorderException(message=null).
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        return message?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NoRunningConfigurationRecorderException

        if (message != other.message) return false

        return true
    }

    /**
     * With the default empty block this returns a new instance equal to the original. copy {
     * message = "b" } changes only the message.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): NoRunningConfigurationRecorderException =
        Builder(this).apply(block).build()

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }
}
