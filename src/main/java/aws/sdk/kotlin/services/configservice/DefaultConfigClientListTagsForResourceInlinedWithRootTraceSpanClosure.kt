/*
 * Packages one ListTagsForResource call as a suspending function of a coroutine scope. The
 * operation, client and request are captured at construction and run later by its invoker.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.services.configservice.model.ListTagsForResourceRequest
import aws.sdk.kotlin.services.configservice.model.ListTagsForResourceResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

internal class DefaultConfigClientListTagsForResourceInlinedWithRootTraceSpanClosure(
    private val op: SdkHttpOperation<ListTagsForResourceRequest, ListTagsForResourceResponse>,
    private val client: DefaultConfigClient,
    private val request: ListTagsForResourceRequest
) : suspend (CoroutineScope) -> ListTagsForResourceResponse {

    /**
     * Each invocation performs its own round trip through the client's inner HTTP client and keeps
     * no response, so two calls run two round trips.
     */
    override suspend fun invoke(scope: CoroutineScope): ListTagsForResourceResponse {
        return op.roundTrip(client.client, request)
    }
}
