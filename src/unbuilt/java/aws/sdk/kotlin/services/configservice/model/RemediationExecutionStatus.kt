package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Provides details of the current status of the invoked remediation action for that resource.
 * @param invocationTime The start time when the remediation was executed.
 * @param lastUpdatedTime The time when the remediation execution was last updated.
 * @param resourceKey The details that identify a resource.
 * @param state The remediation state of the resource:</br>
 *     - QUEUED - The remediation action is queued.</br>
 *     - IN_PROGRESS - The remediation action is in progress for the resource.</br>
 *     - SUCCEEDED - The remediation action completed successfully for the resource.</br>
 *     - FAILED - The remediation action failed for the resource.</br>
 * @param stepDetails Details of every step.
 */
public class RemediationExecutionStatus private constructor(builder: Builder) {
    /**
     * Every field is nullable; a field that is never set stays null.
     */
    public val invocationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.invocationTime
    public val lastUpdatedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdatedTime
    public val resourceKey: ResourceKey? = builder.resourceKey
    public val state: RemediationExecutionState? = builder.state
    public val stepDetails: List<RemediationExecutionStep>? = builder.stepDetails

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RemediationExecutionStatus = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("RemediationExecutionStatus(")
        append("invocationTime=$invocationTime,")
        append("lastUpdatedTime=$lastUpdatedTime,")
        append("resourceKey=$resourceKey,")
        append("state=$state,")
        append("stepDetails=$stepDetails")
        append(")")
    }

    /**
     * Mixes the same five fields in the same order as equals, so equal statuses hash alike. A null
     * field adds 0, so an all-null status hashes to 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = invocationTime?.hashCode() ?: 0
        result = 31 * result + (lastUpdatedTime?.hashCode() ?: 0)
        result = 31 * result + (resourceKey?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (stepDetails?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RemediationExecutionStatus

        if (invocationTime != other.invocationTime) return false
        if (lastUpdatedTime != other.lastUpdatedTime) return false
        if (resourceKey != other.resourceKey) return false
        // Named states compare by identity, while SdkUnknown compares by its string.
        if (state != other.state) return false
        // List equality is element by element in order, so the same steps in another order are not
        // equal.
        if (stepDetails != other.stepDetails) return false

        return true
    }

    /**
     * The block changes only the fields it sets; this instance stays unchanged.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RemediationExecutionStatus = Builder(this).apply(block).build()

    /** DSL builder for [RemediationExecutionStatus] */
    @SdkDsl
    public class Builder {
        public var invocationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var lastUpdatedTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var resourceKey: ResourceKey? = null
        public var state: RemediationExecutionState? = null
        public var stepDetails: List<RemediationExecutionStep>? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: RemediationExecutionStatus) : this() {
            this.invocationTime = x.invocationTime
            this.lastUpdatedTime = x.lastUpdatedTime
            this.resourceKey = x.resourceKey
            this.state = x.state
            this.stepDetails = x.stepDetails
        }

        @PublishedApi
        internal fun build(): RemediationExecutionStatus = RemediationExecutionStatus(this)

        /**
         * The details that identify a resource.
         * @param block DSL builder for [ResourceKey]
         */
        public fun resourceKey(block: ResourceKey.Builder.() -> kotlin.Unit) {
            // Each call builds a new ResourceKey and replaces any earlier one; it does not merge
            // into it.
            this.resourceKey = awsSdkKotlinServicesConfigserviceModelResourceKeyDslBuilderRef.invoke(block)
        }

        // No field needs a default or check, so the builder comes back as it is.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
