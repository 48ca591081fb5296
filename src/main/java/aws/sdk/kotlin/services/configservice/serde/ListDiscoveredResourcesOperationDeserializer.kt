/*
 * Converts a finished ListDiscoveredResources HTTP call into its response: a non-success status
 * diverts to the throwing error function, otherwise any body is parsed into a fresh builder, which
 * is then corrected and built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ListDiscoveredResourcesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListDiscoveredResourcesOperationDeserializer : HttpDeserializer.NonStreaming<ListDiscoveredResourcesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDiscoveredResourcesResponse {
        // Non-success statuses go to the error path, which always throws.
        if (!call.response.status.isSuccess()) throwListDiscoveredResourcesError(context, call, payload)
        val builder = ListDiscoveredResourcesResponse.Builder()
        // With no payload, parsing is skipped and the response carries only what correctErrors
        // leaves on an empty builder.
        if (payload != null)
            deserializeListDiscoveredResourcesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
