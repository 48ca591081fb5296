/*
 * One evaluation entry of a ListResourceEvaluations page, holding its ID, mode and start time;
 * each is nullable and copied from a Builder into a read-only field.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of one resource evaluation: its ID, mode and start time.
 */
public class ResourceEvaluation private constructor(builder: Builder) {
    public val resourceEvaluationId: String? = builder.resourceEvaluationId

    /**
     * An EvaluationMode, whose SdkUnknown case keeps mode strings other than DETECTIVE and
     * PROACTIVE; Example prints the raw value string.
     */
    public val evaluationMode: EvaluationMode? = builder.evaluationMode

    /**
     * The smithy runtime Instant, not java.time.Instant.
     */
    public val evaluationStartTimestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.evaluationStartTimestamp

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ResourceEvaluation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var resourceEvaluationId: String? = null

        public var evaluationMode: EvaluationMode? = null

        public var evaluationStartTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceEvaluation = ResourceEvaluation(this)

        internal fun correctErrors(): Builder = this
    }
}
