/*
 * Implements ConfigClient on top of one SdkHttpClient that all five operations share. Each
 * operation takes the same path: the private operation helper runs the caller's lambda to bind
 * endpoint parameters, resolves them to a URL at once, and wraps that URL with the operation's
 * serializer, its deserializer and an X-Amz-Target header naming the operation. The resulting
 * SdkHttpOperation is handed, together with this client and the input, to that operation's
 * InlinedWithRootTraceSpanClosure. The closure is invoked inside coroutineScope and the method
 * returns its result. Because config is read-only and resolution runs on every call, each call
 * resolves the endpoint afresh from the same settings.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.services.configservice.endpoints.DefaultEndpointProvider
import aws.sdk.kotlin.services.configservice.endpoints.EndpointParameters
import aws.sdk.kotlin.services.configservice.endpoints.internal.bindAwsBuiltins
import aws.sdk.kotlin.services.configservice.model.ListDiscoveredResourcesRequest
import aws.sdk.kotlin.services.configservice.model.ListDiscoveredResourcesResponse
import aws.sdk.kotlin.services.configservice.model.ListResourceEvaluationsRequest
import aws.sdk.kotlin.services.configservice.model.ListResourceEvaluationsResponse
import aws.sdk.kotlin.services.configservice.model.ListStoredQueriesRequest
import aws.sdk.kotlin.services.configservice.model.ListStoredQueriesResponse
import aws.sdk.kotlin.services.configservice.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.configservice.model.ListTagsForResourceResponse
import aws.sdk.kotlin.services.configservice.model.PutAggregationAuthorizationRequest
import aws.sdk.kotlin.services.configservice.model.PutAggregationAuthorizationResponse
import aws.sdk.kotlin.services.configservice.serde.ListDiscoveredResourcesOperationDeserializer
import aws.sdk.kotlin.services.configservice.serde.ListDiscoveredResourcesOperationSerializer
import aws.sdk.kotlin.services.configservice.serde.ListResourceEvaluationsOperationDeserializer
import aws.sdk.kotlin.services.configservice.serde.ListResourceEvaluationsOperationSerializer
import aws.sdk.kotlin.services.configservice.serde.ListStoredQueriesOperationDeserializer
import aws.sdk.kotlin.services.configservice.serde.ListStoredQueriesOperationSerializer
import aws.sdk.kotlin.services.configservice.serde.ListTagsForResourceOperationDeserializer
import aws.sdk.kotlin.services.configservice.serde.ListTagsForResourceOperationSerializer
import aws.sdk.kotlin.services.configservice.serde.PutAggregationAuthorizationOperationDeserializer
import aws.sdk.kotlin.services.configservice.serde.PutAggregationAuthorizationOperationSerializer
import aws.smithy.kotlin.runtime.http.SdkHttpClient
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import kotlinx.coroutines.coroutineScope

/**
 * Each operation binds its endpoint parameters, resolves them to the endpoint, and runs its round
 * trip inside a coroutine scope.
 */
internal class DefaultConfigClient(override val config: ConfigClient.Config) : ConfigClient {
    /**
     * Created once per client instance and shared by all five operations; it is internal rather
     * than private, so other code in the module can reach it through the client.
     */
    internal val client: SdkHttpClient = SdkHttpClient()

    override suspend fun listDiscoveredResources(input: ListDiscoveredResourcesRequest): ListDiscoveredResourcesResponse {
        val op = operation("ListDiscoveredResources", ListDiscoveredResourcesOperationSerializer(), ListDiscoveredResourcesOperationDeserializer()) {
            // The Closure2 object is given this client and is invoked with both the parameter
            // builder and the request input, so what it binds can draw on the input as well as on
            // the config.
            DefaultConfigClientListDiscoveredResourcesClosure2(this@DefaultConfigClient)(this, input)
        }
        // coroutineScope suspends until the closure and any coroutines it starts have completed,
        // and it rethrows their failure to the caller.
        return coroutineScope { DefaultConfigClientListDiscoveredResourcesInlinedWithRootTraceSpanClosure(op, this@DefaultConfigClient, input)(this) }
    }

    override suspend fun listResourceEvaluations(input: ListResourceEvaluationsRequest): ListResourceEvaluationsResponse {
        val op = operation("ListResourceEvaluations", ListResourceEvaluationsOperationSerializer(), ListResourceEvaluationsOperationDeserializer()) {
            DefaultConfigClientListResourceEvaluationsClosure2(this@DefaultConfigClient)(this, input)
        }
        return coroutineScope { DefaultConfigClientListResourceEvaluationsInlinedWithRootTraceSpanClosure(op, this@DefaultConfigClient, input)(this) }
    }

    override suspend fun listStoredQueries(input: ListStoredQueriesRequest): ListStoredQueriesResponse {
        val op = operation("ListStoredQueries", ListStoredQueriesOperationSerializer(), ListStoredQueriesOperationDeserializer()) {
            DefaultConfigClientListStoredQueriesClosure2(this@DefaultConfigClient)(this, input)
        }
        return coroutineScope { DefaultConfigClientListStoredQueriesInlinedWithRootTraceSpanClosure(op, this@DefaultConfigClient, input)(this) }
    }

    override suspend fun listTagsForResource(input: ListTagsForResourceRequest): ListTagsForResourceResponse {
        val op = operation("ListTagsForResource", ListTagsForResourceOperationSerializer(), ListTagsForResourceOperationDeserializer()) {
            DefaultConfigClientListTagsForResourceClosure2(this@DefaultConfigClient)(this, input)
        }
        return coroutineScope { DefaultConfigClientListTagsForResourceInlinedWithRootTraceSpanClosure(op, this@DefaultConfigClient, input)(this) }
    }

    override suspend fun putAggregationAuthorization(input: PutAggregationAuthorizationRequest): PutAggregationAuthorizationResponse {
        // This operation has no Closure2 of its own; it binds the same built-in values inline.
        val op = operation("PutAggregationAuthorization", PutAggregationAuthorizationOperationSerializer(), PutAggregationAuthorizationOperationDeserializer()) {
            // Binds only the config's region and endpointUrl, so this operation's endpoint never
            // depends on its input; with both unset, resolution fails inside operation before any
            // request is made.
            bindAwsBuiltins(config)
        }
        return coroutineScope { DefaultConfigClientPutAggregationAuthorizationInlinedWithRootTraceSpanClosure(op, this@DefaultConfigClient, input)(this) }
    }

    // Every request goes to the resolved endpoint, routed by its X-Amz-Target header.
    private fun <I, O> operation(
        name: String,
        serializer: HttpSerializer.NonStreaming<I>,
        deserializer: HttpDeserializer.NonStreaming<O>,
        bindEndpointParameters: EndpointParameters.Builder.() -> Unit,
    ): SdkHttpOperation<I, O> {
        val endpointUrl = DefaultEndpointProvider.resolveEndpoint(EndpointParameters(bindEndpointParameters))
        // The header value is the fixed prefix joined by a dot to the name argument, so name
        // "ListStoredQueries" gives StarlingDoveService.ListStoredQueries; name is used nowhere
        // else, so a misspelled name changes only this header.
        return SdkHttpOperation(serializer, deserializer, endpointUrl, mapOf("X-Amz-Target" to "StarlingDoveService.$name"))
    }
}
