/*
 * Packages one PutAggregationAuthorization call as a suspending function of a coroutine scope. The
 * operation, client and request are captured at construction and run later by whoever invokes it.
 */
package aws.sdk.kotlin.services.configservice

import aws.sdk.kotlin.services.configservice.model.PutAggregationAuthorizationRequest
import aws.sdk.kotlin.services.configservice.model.PutAggregationAuthorizationResponse
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import aws.smithy.kotlin.runtime.http.operation.roundTrip
import kotlinx.coroutines.CoroutineScope

internal class DefaultConfigClientPutAggregationAuthorizationInlinedWithRootTraceSpanClosure(
    private val op: SdkHttpOperation<PutAggregationAuthorizationRequest, PutAggregationAuthorizationResponse>,
    private val client: DefaultConfigClient,
    private val request: PutAggregationAuthorizationRequest
) : suspend (CoroutineScope) -> PutAggregationAuthorizationResponse {

    /**
     * Each invocation performs its own round trip through the client's inner HTTP client and keeps
     * no response, so calling it twice runs two round trips for this request.
     */
    override suspend fun invoke(scope: CoroutineScope): PutAggregationAuthorizationResponse {
        return op.roundTrip(client.client, request)
    }
}
