/*
 * Holds a retention configuration's name and day count, both required. A Builder collects them,
 * and build passes it to the private constructor, which rejects either one if it is null. copy
 * starts from the current values, so copy { retentionPeriodInDays = 30 } keeps the name and
 * changes only the days. toString, equals and hashCode each use both fields.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An object that contains the name of the retention configuration and the retention period in days.
 *
 * @param name
 * The name of the retention configuration object.
 *
 * @param retentionPeriodInDays
 * The number of days AWS Config stores your historical information.
 */
public class RetentionConfiguration private constructor(builder: Builder) {
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * No range check is made, so any Int, including zero or a negative number, is accepted.
     */
    public val retentionPeriodInDays: kotlin.Int = requireNotNull(builder.retentionPeriodInDays) { "A non-null value must be provided for retentionPeriodInDays" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RetentionConfiguration {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    override fun toString(): String = buildString {
        append("RetentionConfiguration(")
        append("name=${this@RetentionConfiguration.name},")
        append("retentionPeriodInDays=${this@RetentionConfiguration.retentionPeriodInDays}")
        append(")")
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Combines the two hashes with a multiplier of 31. With name hash h and 7 days the result
        // is 31 * h + 7, computed in Int, where overflow simply wraps.
        result = 31 * result + (retentionPeriodInDays.hashCode())
        return result
    }

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RetentionConfiguration

        if (name != other.name) return false
        if (retentionPeriodInDays != other.retentionPeriodInDays) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RetentionConfiguration {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var retentionPeriodInDays: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RetentionConfiguration) : this() {
            this.name = x.name
            this.retentionPeriodInDays = x.retentionPeriodInDays
        }

        @PublishedApi
        internal fun build(): RetentionConfiguration = RetentionConfiguration(this)

        internal fun correctErrors(): Builder = apply {
            // Missing fields become an empty name and 0 days, so a following build cannot fail on
            // them. Values that are already set are kept.
            if (name == null) name = ""
            if (retentionPeriodInDays == null) retentionPeriodInDays = 0
        }
    }
}
