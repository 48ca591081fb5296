package aws.sdk.kotlin.services.configservice.model

/**
 * The type of value of a dynamic resource reference.
 *
 * <ul>
 * <li>
 * <p>
 * RESOURCE_ID: The value is a resource ID.
 * </p>
 * </li>
 * </ul>
 */
public sealed class ResourceValueType {
    public abstract val value: kotlin.String
    public object ResourceId : ResourceValueType() {
        override val value: kotlin.String = "RESOURCE_ID"
        override fun toString(): kotlin.String = "ResourceId"
    }

    /**
     * Represents forward compatible cases for [ResourceValueType] values returned by the service.
     *
     * @property value the string representation associated with this unknown [ResourceValueType]
     */
    public data class SdkUnknown(override val value: String) : ResourceValueType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Any string other than exactly "RESOURCE_ID" becomes SdkUnknown, so unrecognised values
         * are kept rather than rejected. Matching is case-sensitive.
         */
        public fun fromValue(value: kotlin.String): ResourceValueType = when(value) {
            "RESOURCE_ID" -> ResourceId
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<ResourceValueType> = values

        /**
         * Holds only the known variants. SdkUnknown is never listed, since its values are
         * open-ended.
         */
        private val values: kotlin.collections.List<ResourceValueType> = listOf(
            ResourceId
        )
    }
}
