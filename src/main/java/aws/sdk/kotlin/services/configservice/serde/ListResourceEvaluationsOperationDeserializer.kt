/*
 * Deserializes a ListResourceEvaluations HTTP response into a ListResourceEvaluationsResponse. A
 * non-success status goes to the error function before any body parsing is done.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ListResourceEvaluationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListResourceEvaluationsOperationDeserializer : HttpDeserializer.NonStreaming<ListResourceEvaluationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListResourceEvaluationsResponse {
        if (!call.response.status.isSuccess()) throwListResourceEvaluationsError(context, call, payload)
        val builder = ListResourceEvaluationsResponse.Builder()
        // With no payload, the builder keeps its initial values, and correctErrors and build still
        // run.
        if (payload != null)
            deserializeListResourceEvaluationsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
