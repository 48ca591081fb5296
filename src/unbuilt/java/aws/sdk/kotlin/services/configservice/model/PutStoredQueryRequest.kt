/*
 * Holds the stored query and tags sent when saving a query, as an immutable value built only
 * through Builder. Callers either set fields in a lambda passed to the companion invoke, or call
 * copy to preload a builder from an existing instance. Build then passes the builder to the
 * private constructor. The nested storedQuery builder function lets the query itself be written in
 * the same lambda style.
 */
package aws.sdk.kotlin.services.configservice.model

public class PutStoredQueryRequest private constructor(builder: Builder) {
    /**
     * The StoredQuery object.
     */
    public val storedQuery: StoredQuery? = builder.storedQuery

    /**
     * An array of tags.
     */
    public val tags: List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutStoredQueryRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutStoredQueryRequest(")
        append("storedQuery=$storedQuery,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Folds the two field hashes with multiplier 31, counting null as 0, so with storedQuery null
     * and tags hashing to t the result is t.
     */
    override fun hashCode(): Int {
        var result = storedQuery?.hashCode() ?: 0
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutStoredQueryRequest

        if (storedQuery != other.storedQuery) return false
        if (tags != other.tags) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): PutStoredQueryRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The StoredQuery object.
         */
        public var storedQuery: StoredQuery? = null

        /**
         * An array of tags.
         */
        public var tags: List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutStoredQueryRequest) : this() {
            this.storedQuery = x.storedQuery
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): PutStoredQueryRequest = PutStoredQueryRequest(this)

        /**
         * Builds the StoredQuery object with the given block.
         */
        public fun storedQuery(block: StoredQuery.Builder.() -> Unit) {
            // Hands the block to the StoredQuery companion held in the file-level reference and
            // stores the result, replacing any value set before.
            this.storedQuery = awsSdkKotlinServicesConfigserviceModelStoredQueryDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
