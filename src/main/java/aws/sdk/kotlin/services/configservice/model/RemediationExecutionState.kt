/*
 * Maps remediation execution state strings to singleton objects and back. fromValue matches the
 * exact string and wraps any other string in SdkUnknown, while each object's value gives back its
 * string. values lists only the five named singletons and never any SdkUnknown.
 */
package aws.sdk.kotlin.services.configservice.model

public sealed class RemediationExecutionState {
    public object Failed: RemediationExecutionState() {
        override fun toString(): kotlin.String = "Failed"
        override val value: kotlin.String = "FAILED"

    }

    public object InProgress: RemediationExecutionState() {
        override fun toString(): kotlin.String = "InProgress"
        override val value: kotlin.String = "IN_PROGRESS"

    }

    public object Queued: RemediationExecutionState() {
        override fun toString(): kotlin.String = "Queued"
        override val value: kotlin.String = "QUEUED"

    }

    public object Succeeded: RemediationExecutionState() {
        override fun toString(): kotlin.String = "Succeeded"
        override val value: kotlin.String = "SUCCEEDED"

    }

    public object Unknown: RemediationExecutionState() {
        override fun toString(): kotlin.String = "Unknown"
        override val value: kotlin.String = "UNKNOWN"

    }

    /**
     * Holds an unrecognized string exactly as given. As a data class, two SdkUnknowns with the
     * same value are equal, so a string that fromValue doesn't recognize maps back to an equal
     * object.
     */
    public data class SdkUnknown(override val value: kotlin.String): RemediationExecutionState() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public abstract val value: kotlin.String

    public companion object {
        private val values: List<RemediationExecutionState> = listOf(
            Failed,
            InProgress,
            Queued,
            Succeeded,
            Unknown
        )

        /**
         * Matching is case-sensitive, so "queued" gives SdkUnknown("queued"). "UNKNOWN" maps to
         * the Unknown object, not to SdkUnknown.
         */
        public fun fromValue(`value`: kotlin.String): RemediationExecutionState = when (value) {
            "QUEUED" -> Queued
            "IN_PROGRESS" -> InProgress
            "SUCCEEDED" -> Succeeded
            "UNKNOWN" -> Unknown
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }

        public fun values(): List<RemediationExecutionState> = values
    }
}
