/*
 * Packages one ListDiscoveredResources call as a suspending function of a coroutine scope. The
 * operation, client and request are captured at construction and run later by whoever invokes it.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.services.configservice.model.ListDiscoveredResourcesRequest
import aws.sdk.kotlin.services.configservice.model.ListDiscoveredResourcesResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

internal class DefaultConfigClientListDiscoveredResourcesInlinedWithRootTraceSpanClosure(
    private val op: SdkHttpOperation<ListDiscoveredResourcesRequest, ListDiscoveredResourcesResponse>,
    private val client: DefaultConfigClient,
    private val request: ListDiscoveredResourcesRequest
) : suspend (CoroutineScope) -> ListDiscoveredResourcesResponse {

    /**
     * Each invocation performs its own round trip through the client's inner HTTP client and keeps
     * no response, so two calls run two round trips.
     */
    override suspend fun invoke(scope: CoroutineScope): ListDiscoveredResourcesResponse {
        return op.roundTrip(client.client, request)
    }
}
