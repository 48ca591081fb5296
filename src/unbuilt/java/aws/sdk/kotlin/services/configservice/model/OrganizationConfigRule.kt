/*
 * Models an organization config rule as an immutable value that can only be made through its
 * nested mutable Builder. The companion invoke and copy both fill a Builder in a lambda and then
 * call build, which hands the Builder to the private constructor. The constructor reads each field
 * once and throws IllegalArgumentException if the ARN or the name is still null. The three
 * metadata fields can be set directly or through nested-DSL functions that build the child object
 * from a block. equals, hashCode and toString all cover the same seven properties in the same
 * order.
 */
package aws.sdk.kotlin.services.configservice.model

import aws.smithy.kotlin.runtime.SdkDsl

import kotlin.PublishedApi

/**
 * Cached companion references that the Builder's nested-DSL functions call invoke on with the
 * caller's block.
 */
private val awsSdkKotlinServicesConfigserviceModelOrganizationCustomPolicyRuleMetadataNoPolicyDslBuilderRef = OrganizationCustomPolicyRuleMetadataNoPolicy.Companion
private val awsSdkKotlinServicesConfigserviceModelOrganizationCustomRuleMetadataDslBuilderRef = OrganizationCustomRuleMetadata.Companion
private val awsSdkKotlinServicesConfigserviceModelOrganizationManagedRuleMetadataDslBuilderRef = OrganizationManagedRuleMetadata.Companion

/**
 * An organization config rule.
 */
public class OrganizationConfigRule private constructor(builder: Builder) {
    /**
     * The accounts excluded from the organization config rule.
     */
    public val excludedAccounts: List<String>? = builder.excludedAccounts
    /**
     * The timestamp of the last update.
     */
    public val lastUpdateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastUpdateTime
    /**
     * Amazon Resource Name (ARN) of organization config rule.
     */
    public val organizationConfigRuleArn: kotlin.String = requireNotNull(builder.organizationConfigRuleArn) { "A non-null value must be provided for organizationConfigRuleArn" }
    /**
     * The name of the organization config rule.
     */
    public val organizationConfigRuleName: kotlin.String = requireNotNull(builder.organizationConfigRuleName) { "A non-null value must be provided for organizationConfigRuleName" }
    /**
     * An OrganizationCustomPolicyRuleMetadataNoPolicy object.
     */
    public val organizationCustomPolicyRuleMetadata: OrganizationCustomPolicyRuleMetadataNoPolicy? = builder.organizationCustomPolicyRuleMetadata
    /**
     * An OrganizationCustomRuleMetadata object.
     */
    public val organizationCustomRuleMetadata: OrganizationCustomRuleMetadata? = builder.organizationCustomRuleMetadata
    /**
     * An OrganizationManagedRuleMetadata object.
     */
    public val organizationManagedRuleMetadata: OrganizationManagedRuleMetadata? = builder.organizationManagedRuleMetadata

    /**
     * Starts from a Builder preloaded with every current field, lets the block override some of
     * them, and then builds again, so the ARN and name checks run again; for example, setting
     * organizationConfigRuleName = null in the block makes copy throw.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): OrganizationConfigRule = Builder(this).apply(block).build()
    /**
     * Prints every field, including null ones as "null", with no masking.
     */
    public override fun toString(): String = buildString {
        append("OrganizationConfigRule(")
        append("excludedAccounts=$excludedAccounts,")
        append("lastUpdateTime=$lastUpdateTime,")
        append("organizationConfigRuleArn=$organizationConfigRuleArn,")
        append("organizationConfigRuleName=$organizationConfigRuleName,")
        append("organizationCustomPolicyRuleMetadata=$organizationCustomPolicyRuleMetadata,")
        append("organizationCustomRuleMetadata=$organizationCustomRuleMetadata,")
        append("organizationManagedRuleMetadata=$organizationManagedRuleMetadata)")
    }

    /**
     * Null properties add 0. For example, if only the ARN (hash a) and the name (hash n) are set,
     * the result is (31a + n) * 31^3, and Int overflow simply wraps.
     */
    public override fun hashCode(): Int {
        var result = excludedAccounts?.hashCode() ?: 0
        result = 31 * result + (lastUpdateTime?.hashCode() ?: 0)
        result = 31 * result + (organizationConfigRuleArn.hashCode())
        result = 31 * result + (organizationConfigRuleName.hashCode())
        result = 31 * result + (organizationCustomPolicyRuleMetadata?.hashCode() ?: 0)
        result = 31 * result + (organizationCustomRuleMetadata?.hashCode() ?: 0)
        result = 31 * result + (organizationManagedRuleMetadata?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares every property with ==, so the excluded-accounts lists are compared by their
     * elements, not by identity.
     */
    public override operator fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as OrganizationConfigRule

        if (excludedAccounts != other.excludedAccounts) return false
        if (lastUpdateTime != other.lastUpdateTime) return false
        if (organizationConfigRuleArn != other.organizationConfigRuleArn) return false
        if (organizationConfigRuleName != other.organizationConfigRuleName) return false
        if (organizationCustomPolicyRuleMetadata != other.organizationCustomPolicyRuleMetadata) return false
        if (organizationCustomRuleMetadata != other.organizationCustomRuleMetadata) return false
        if (organizationManagedRuleMetadata != other.organizationManagedRuleMetadata) return false

        return true
    }

    /**
     * The companion is also the target of the DSL builder references that other model types keep
     * for this class.
     */
    public companion object {
        /**
         * Builds a fresh instance from an empty Builder. Leaving the ARN or name unset makes build
         * throw.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): OrganizationConfigRule = Builder().apply(block).build()
    }

    /**
     * A mutable holder in which every field is nullable, so nothing is checked until build.
     */
    @SdkDsl
    public class Builder {
        /**
         * The accounts excluded from the organization config rule.
         */
        public var excludedAccounts: List<String>? = null
        /**
         * The timestamp of the last update.
         */
        public var lastUpdateTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * Amazon Resource Name (ARN) of organization config rule.
         */
        public var organizationConfigRuleArn: kotlin.String? = null
        /**
         * The name of the organization config rule.
         */
        public var organizationConfigRuleName: kotlin.String? = null
        /**
         * An OrganizationCustomPolicyRuleMetadataNoPolicy object.
         */
        public var organizationCustomPolicyRuleMetadata: OrganizationCustomPolicyRuleMetadataNoPolicy? = null
        /**
         * An OrganizationCustomRuleMetadata object.
         */
        public var organizationCustomRuleMetadata: OrganizationCustomRuleMetadata? = null
        /**
         * An OrganizationManagedRuleMetadata object.
         */
        public var organizationManagedRuleMetadata: OrganizationManagedRuleMetadata? = null

        /**
         * An empty Builder where every field starts as null.
         */
        @PublishedApi
        internal constructor()

        /**
         * Copies all seven fields from an existing instance. The excluded-accounts list is
         * assigned by reference, not duplicated.
         */
        @PublishedApi
        internal constructor(x: OrganizationConfigRule) : this() {
            this.excludedAccounts = x.excludedAccounts
            this.lastUpdateTime = x.lastUpdateTime
            this.organizationConfigRuleArn = x.organizationConfigRuleArn
            this.organizationConfigRuleName = x.organizationConfigRuleName
            this.organizationCustomPolicyRuleMetadata = x.organizationCustomPolicyRuleMetadata
            this.organizationCustomRuleMetadata = x.organizationCustomRuleMetadata
            this.organizationManagedRuleMetadata = x.organizationManagedRuleMetadata
        }

        /**
         * Validation happens in the constructor this calls, not here.
         */
        @PublishedApi
        internal fun build(): OrganizationConfigRule = OrganizationConfigRule(this)

        /**
         * An OrganizationCustomPolicyRuleMetadataNoPolicy object.
         */
        public fun organizationCustomPolicyRuleMetadata(block: OrganizationCustomPolicyRuleMetadataNoPolicy.Builder.() -> kotlin.Unit) {
            // Replaces any metadata set earlier with one newly built from the block. Earlier
            // values are not merged into it.
            this.organizationCustomPolicyRuleMetadata = awsSdkKotlinServicesConfigserviceModelOrganizationCustomPolicyRuleMetadataNoPolicyDslBuilderRef.invoke(block)
        }

        /**
         * An OrganizationCustomRuleMetadata object.
         */
        public fun organizationCustomRuleMetadata(block: OrganizationCustomRuleMetadata.Builder.() -> kotlin.Unit) {
            // Same replace-not-merge behavior as the other nested-DSL setters.
            this.organizationCustomRuleMetadata = awsSdkKotlinServicesConfigserviceModelOrganizationCustomRuleMetadataDslBuilderRef.invoke(block)
        }

        /**
         * An OrganizationManagedRuleMetadata object.
         */
        public fun organizationManagedRuleMetadata(block: OrganizationManagedRuleMetadata.Builder.() -> kotlin.Unit) {
            // Same replace-not-merge behavior as the other nested-DSL setters.
            this.organizationManagedRuleMetadata = awsSdkKotlinServicesConfigserviceModelOrganizationManagedRuleMetadataDslBuilderRef.invoke(block)
        }

        /**
         * Fills the two required fields with an empty string when they are null, so a later build
         * does not fail on them. Fields that are already set and the optional fields are left as
         * they are. It returns this Builder so calls can be chained.
         */
        internal fun correctErrors(): Builder {
            if (organizationConfigRuleArn == null) organizationConfigRuleArn = ""
            if (organizationConfigRuleName == null) organizationConfigRuleName = ""
            return this
        }
    }
}
