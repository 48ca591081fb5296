/*
 * Wraps one required ResourceValueType using the same builder pattern: invoke or copy fills a
 * Builder, and build hands it to the private constructor. That constructor rejects a missing
 * value. Equality, hashing and toString use that single value.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The dynamic value of the resource.
 *
 * @param value
 * The value is a resource ID.
 */
public class ResourceValue private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's value is
     * still null at build time.
     */
    public val value: ResourceValueType = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceValue {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    override fun toString(): String = buildString {
        append("ResourceValue(")
        append("value=${this@ResourceValue.value}")
        append(")")
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ResourceValue

        if (value != other.value) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ResourceValue {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        public var value: ResourceValueType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ResourceValue) : this() {
            this.value = x.value
        }

        @PublishedApi
        internal fun build(): ResourceValue = ResourceValue(this)

        internal fun correctErrors(): Builder = apply {
            // A missing value is replaced by an SdkUnknown placeholder so that a later build
            // succeeds instead of throwing. A value that is already set is left unchanged.
            if (value == null) value = ResourceValueType.SdkUnknown("no value provided")
        }
    }
}
