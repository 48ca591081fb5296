package aws.sdk.kotlin.services.configservice.model

/**
 * The type of an AWS resource that Config records.
 */
public sealed class ResourceType {
    public abstract val value: kotlin.String

    public object AwsEc2Instance : ResourceType() {
        override val value: kotlin.String = "AWS::EC2::Instance"
        override fun toString(): kotlin.String = "AwsEc2Instance"
    }

    public object AwsS3Bucket : ResourceType() {
        override val value: kotlin.String = "AWS::S3::Bucket"
        override fun toString(): kotlin.String = "AwsS3Bucket"
    }

    /**
     * Represents forward compatible cases for [ResourceType] values returned by the service.
     *
     * @property value the string representation associated with this unknown [ResourceType]
     */
    public data class SdkUnknown(override val value: String) : ResourceType() {
        /**
         * As a data class, two SdkUnknown values with the same string are equal. The known types
         * are singleton objects.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is an exact string comparison. "AWS::S3::Bucket" gives AwsS3Bucket, while
         * "AWS::IAM::Role" gives SdkUnknown("AWS::IAM::Role").
         */
        public fun fromValue(value: kotlin.String): ResourceType = when(value) {
            "AWS::EC2::Instance" -> AwsEc2Instance
            "AWS::S3::Bucket" -> AwsS3Bucket
            else -> SdkUnknown(value)
        }

        /**
         * Only the two known types are listed; SdkUnknown is never included.
         */
        public fun values(): kotlin.collections.List<ResourceType> = values

        private val values: kotlin.collections.List<ResourceType> = listOf(
            AwsEc2Instance,
            AwsS3Bucket
        )
    }
}
