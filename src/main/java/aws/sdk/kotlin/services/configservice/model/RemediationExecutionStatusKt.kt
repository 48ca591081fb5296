/*
 * Keeps ResourceKey's companion reachable under one published name, for builders that call its
 * invoke.
 */
@file:JvmName("RemediationExecutionStatusKt")

package aws.sdk.kotlin.services.configservice.model

    @PublishedApi
internal val awsSdkKotlinServicesConfigserviceModelResourceKeyDslBuilderRef = ResourceKey.Companion
