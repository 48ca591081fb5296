package aws.sdk.kotlin.services.configservice.model

/**
 * Whether a rule runs on resources already deployed (detective) or before they are provisioned (proactive).
 */
public sealed class EvaluationMode {
    public abstract val value: kotlin.String

    public object Detective : EvaluationMode() {
        override val value: kotlin.String = "DETECTIVE"
        /**
         * toString gives the Kotlin name, not the wire string. Use value for what is sent or
         * received.
         */
        override fun toString(): kotlin.String = "Detective"
    }

    public object Proactive : EvaluationMode() {
        override val value: kotlin.String = "PROACTIVE"
        override fun toString(): kotlin.String = "Proactive"
    }

    /**
     * Represents forward compatible cases for [EvaluationMode] values returned by the service.
     *
     * @property value the string representation associated with this unknown [EvaluationMode]
     */
    public data class SdkUnknown(override val value: String) : EvaluationMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "detective" becomes SdkUnknown("detective"),
         * not Detective.
         */
        public fun fromValue(value: kotlin.String): EvaluationMode = when(value) {
            "DETECTIVE" -> Detective
            "PROACTIVE" -> Proactive
            else -> SdkUnknown(value)
        }

        /**
         * Only the known modes are listed; SdkUnknown values never appear here, whatever the
         * service has returned.
         */
        public fun values(): kotlin.collections.List<EvaluationMode> = values

        private val values: kotlin.collections.List<EvaluationMode> = listOf(
            Detective,
            Proactive
        )
    }
}
