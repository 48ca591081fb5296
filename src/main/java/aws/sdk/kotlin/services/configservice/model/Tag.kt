/*
 * Holds a nullable key and value copied once from a Builder; the companion invoke is the only
 * public way to create one, running a block on a fresh Builder and then building it.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A key and optional value pair attached to a resource.
 */
public class Tag private constructor(builder: Builder) {
    public val key: String? = builder.key

    public val value: String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): Tag = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: String? = null

        public var value: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Tag = Tag(this)

        /**
         * Makes no corrections: it hands back the same builder.
         */
        internal fun correctErrors(): Builder = this
    }
}
