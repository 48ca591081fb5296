/*
 * Models the Config error raised when one or more given parameters are invalid, as a
 * ConfigException with a single nullable message. A Builder gathers the message and build hands it
 * to the private constructor, while copy reseeds a Builder from an existing instance. The init
 * block then classifies every instance as a client error.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * <p>One or more of the specified parameters are invalid.</p>
 */
public class InvalidParameterValueException private constructor(builder: Builder) : ConfigException(builder.message) {
    public companion object {
        /**
         * An empty block produces an instance whose message is null, which prints as message=null
         * and hashes to 0.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InvalidParameterValueException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InvalidParameterValueException")
        append("(")
        append("message=")
        append(message)
        append(")")
    }
    override fun hashCode(): kotlin.Int {
        return message?.hashCode() ?: 0
    }
    /**
     * The comparison uses the exact runtime class and the message, so identity is checked first
     * and any non-null object of another class is unequal.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean = this === other || other != null && this::class.java == other::class.java && message == (other as InvalidParameterValueException).message
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InvalidParameterValueException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor(x: InvalidParameterValueException) : this() {
            message = x.message
        }

        @PublishedApi
        internal fun build(): InvalidParameterValueException = InvalidParameterValueException(this)

        // This returns the same builder without altering message, so it places no requirement on
        // the state before build.
        internal fun correctErrors(): Builder = this
    }

    init {
        // The metadata is set during construction, so instances made by invoke and by copy both
        // carry the Client error type.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }
}
