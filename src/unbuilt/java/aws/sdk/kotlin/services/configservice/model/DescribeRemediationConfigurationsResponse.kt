/*
 * Wraps one nullable list of RemediationConfiguration values, built only through the nested
 * Builder. invoke applies a block to an empty Builder, and copy applies it to one prefilled from
 * this object. build then hands the Builder to the private constructor, which reads the list once.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeRemediationConfigurationsResponse private constructor(builder: Builder) {
    public val remediationConfigurations: List<RemediationConfiguration>? = builder.remediationConfigurations

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeRemediationConfigurationsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeRemediationConfigurationsResponse(")
        append("remediationConfigurations=$remediationConfigurations")
        append(")")
    }

    /**
     * With a single field the hash is just the list's hash, and a null list hashes to 0.
     */
    override fun hashCode(): Int = remediationConfigurations.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check rejects objects of any other type before the cast below, so that
        // cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as DescribeRemediationConfigurationsResponse

        if (remediationConfigurations != other.remediationConfigurations) return false

        return true
    }

    /**
     * The current list reference is carried over unchanged unless the block assigns a new one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DescribeRemediationConfigurationsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var remediationConfigurations: List<RemediationConfiguration>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeRemediationConfigurationsResponse) : this() {
            this.remediationConfigurations = x.remediationConfigurations
        }

        @PublishedApi
        internal fun build(): DescribeRemediationConfigurationsResponse = DescribeRemediationConfigurationsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
