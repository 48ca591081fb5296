/*
 * Provides a ConfigException reported as a client error, carrying nothing but a nullable message.
 * A Builder holds the message while invoke or copy run the caller's block, then build passes it to
 * the private constructor. After that, the message is read-only state that drives toString, equals
 * and hashCode. The init block writes the Client error type into sdkErrorMetadata whenever an
 * instance is created.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

import kotlin.PublishedApi

/**
 * One or more Config rules in the request are invalid. Verify that the rule names are correct and try again.
 */
public class NoSuchConfigRuleException private constructor(builder: Builder) :
    ConfigException(message = builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): NoSuchConfigRuleException =
            Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: String? = null

        @PublishedApi
        internal constructor(x: NoSuchConfigRuleException) : this() {
            // Copies the current message into the new builder so that copy can change it
            // selectively.
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): NoSuchConfigRuleException = NoSuchConfigRuleException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }

    public override fun toString(): String = buildString {
        append("NoSuchConfigRuleException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // Messages "a" and "a" give equal hashes, and a null message gives 0, keeping hashing
        // consistent with equals.
        return message?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as NoSuchConfigRuleException

        // The message is the only field compared, so instances with equal messages are
        // interchangeable for equality.
        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): NoSuchConfigRuleException =
        Builder(this).apply(block).build()

    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }
}
