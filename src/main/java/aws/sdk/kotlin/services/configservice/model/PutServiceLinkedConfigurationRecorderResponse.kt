/*
 * Holds the ARN and name returned after putting a service-linked configuration recorder, as an
 * immutable value created only through Builder. The companion invoke runs a lambda on an empty
 * builder, and copy runs one on a builder preloaded from an existing instance. Both then call
 * build, which hands the builder to the private constructor.
 */
package aws.sdk.kotlin.services.configservice.model

public class PutServiceLinkedConfigurationRecorderResponse private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the service linked configuration recorder.
     */
    public val arn: kotlin.String? = builder.arn

    /**
     * The name of the service linked configuration recorder.
     */
    public val name: kotlin.String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutServiceLinkedConfigurationRecorderResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PutServiceLinkedConfigurationRecorderResponse(")
        append("arn=$arn,")
        append("name=$name")
        append(")")
    }

    /**
     * Takes the hash of arn times 31 plus the hash of name, with null counting as 0, so arn null
     * and a name hashing to n gives n. This matches equals, which compares the same two fields.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly the same class, which also means the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as PutServiceLinkedConfigurationRecorderResponse

        if (arn != other.arn) return false
        if (name != other.name) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): PutServiceLinkedConfigurationRecorderResponse {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the service linked configuration recorder.
         */
        public var arn: kotlin.String? = null

        /**
         * The name of the service linked configuration recorder.
         */
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: PutServiceLinkedConfigurationRecorderResponse) : this() {
            this.arn = x.arn
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): PutServiceLinkedConfigurationRecorderResponse = PutServiceLinkedConfigurationRecorderResponse(this)

        /**
         * Returns the builder unchanged, with no defaults applied.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
