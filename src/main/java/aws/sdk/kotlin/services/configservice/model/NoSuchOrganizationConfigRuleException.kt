/*
 * Models a Config service client error whose only state is an optional message, built through the
 * nested Builder. The companion invoke and copy both end in Builder.build, which calls the private
 * constructor, so the message is fixed at construction. Equality and hashing use that message
 * alone.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * You specified one or more organization Config rules that do not exist.
 */
class NoSuchOrganizationConfigRuleException private constructor(builder: Builder) : ConfigException(builder.message) {

    init {
        // Every instance is tagged as a client-side error in its error metadata as soon as it is
        // constructed, whichever path built it.
        sdkErrorMetadata.attributes.set(ServiceErrorMetadata.ErrorType, ServiceException.ErrorType.Client)
    }

    companion object {
        /**
         * The builder can be used to aid in the creation of exceptions of this type.
         */
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString() = buildString {
        append("NoSuchOrganizationConfigRuleException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        // A null message hashes to 0, which matches equals, where two null messages count as
        // equal.
        return message?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) { return true }
        if (javaClass != other?.javaClass) { return false }

        other as NoSuchOrganizationConfigRuleException

        if (message != other.message) { return false }

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): NoSuchOrganizationConfigRuleException {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: NoSuchOrganizationConfigRuleException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): NoSuchOrganizationConfigRuleException = NoSuchOrganizationConfigRuleException(this)

        /**
         * Returns the same builder unchanged, leaving message as it was set.
         */
        internal fun correctErrors(): Builder = this
    }
}
