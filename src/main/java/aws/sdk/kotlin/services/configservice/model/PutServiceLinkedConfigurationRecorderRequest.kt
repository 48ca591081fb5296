/*
 * Holds the optional service principal and tags for a service-linked configuration recorder
 * request as an immutable value built only through Builder. The companion invoke fills a fresh
 * builder from a lambda, and copy seeds one from an existing instance. Both end in build, which
 * passes the builder to the private constructor.
 */
package aws.sdk.kotlin.services.configservice.model

public class PutServiceLinkedConfigurationRecorderRequest private constructor(builder: Builder) {
    /**
     * The service linked AWS service principal.
     */
    public val servicePrincipal: kotlin.String? = builder.servicePrincipal

    /**
     * An array of tags.
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutServiceLinkedConfigurationRecorderRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutServiceLinkedConfigurationRecorderRequest(")
        append("servicePrincipal=$servicePrincipal,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Folds the field hashes with multiplier 31, counting null as 0. With both fields null the
     * hash is 0, and with only servicePrincipal set to a value whose hash is h it is 31 * h.
     */
    override fun hashCode(): Int {
        var result = servicePrincipal?.hashCode() ?: 0
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutServiceLinkedConfigurationRecorderRequest

        if (servicePrincipal != other.servicePrincipal) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Starts from this instance's values, so the block sets only what should differ, and this
     * instance stays unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): PutServiceLinkedConfigurationRecorderRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The service linked AWS service principal.
         */
        public var servicePrincipal: kotlin.String? = null

        /**
         * An array of tags.
         */
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutServiceLinkedConfigurationRecorderRequest) : this() {
            this.servicePrincipal = x.servicePrincipal
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): PutServiceLinkedConfigurationRecorderRequest = PutServiceLinkedConfigurationRecorderRequest(this)

        /**
         * Returns the builder as it is, with nothing filled in or checked.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
