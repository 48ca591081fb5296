/*
 * Produces a ListStoredQueriesResponse from a completed call: a failing status hands off to
 * throwListStoredQueriesError, which never returns, and a success parses any body into a new
 * builder before correcting and building it.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ListStoredQueriesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListStoredQueriesOperationDeserializer : HttpDeserializer.NonStreaming<ListStoredQueriesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStoredQueriesResponse {
        // Non-success statuses go to the error path, which always throws.
        if (!call.response.status.isSuccess()) throwListStoredQueriesError(context, call, payload)
        val builder = ListStoredQueriesResponse.Builder()
        // A null payload leaves the builder unparsed, so the response holds only what
        // correctErrors gives an empty builder.
        if (payload != null)
            deserializeListStoredQueriesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
