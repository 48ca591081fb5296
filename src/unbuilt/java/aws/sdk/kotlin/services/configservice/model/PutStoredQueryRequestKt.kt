@file:JvmName("PutStoredQueryRequestKt")

package aws.sdk.kotlin.services.configservice.model

/**
 * Reference to the StoredQuery companion used by the builder DSL.
 */
@JvmField
internal val awsSdkKotlinServicesConfigserviceModelStoredQueryDslBuilderRef: StoredQuery.Companion = StoredQuery
