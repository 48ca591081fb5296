/*
 * Builds the result of a DeleteAggregationAuthorization call. Any non-success status goes to
 * throwDeleteAggregationAuthorizationError, which never returns; a success yields an empty
 * response, and the payload is not read.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DeleteAggregationAuthorizationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteAggregationAuthorizationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteAggregationAuthorizationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteAggregationAuthorizationResponse {
        val response = call.response

        // For example, a 400 status takes the error path, while any 2xx status falls through to
        // the builder.
        if (!response.status.isSuccess()) {
            throwDeleteAggregationAuthorizationError(context, call, payload)
        }

        val builder = DeleteAggregationAuthorizationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
