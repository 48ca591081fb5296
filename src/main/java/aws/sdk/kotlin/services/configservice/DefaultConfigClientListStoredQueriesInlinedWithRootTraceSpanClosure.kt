/*
 * Packages one ListStoredQueries call as a suspending function of a coroutine scope. The
 * operation, client and request are captured at construction and run later by its invoker.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.services.configservice.model.ListStoredQueriesRequest
import aws.sdk.kotlin.services.configservice.model.ListStoredQueriesResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

internal class DefaultConfigClientListStoredQueriesInlinedWithRootTraceSpanClosure(
    private val op: SdkHttpOperation<ListStoredQueriesRequest, ListStoredQueriesResponse>,
    private val client: DefaultConfigClient,
    private val request: ListStoredQueriesRequest
) : suspend (CoroutineScope) -> ListStoredQueriesResponse {

    /**
     * Each invocation performs its own round trip through the client's inner HTTP client and keeps
     * no response, so two calls run two round trips.
     */
    override suspend fun invoke(scope: CoroutineScope): ListStoredQueriesResponse {
        return op.roundTrip(client.client, request)
    }
}
