/*
 * Produces the DeleteConfigurationAggregator result. A non-success status goes to
 * throwDeleteConfigurationAggregatorError, which never returns; a success yields an empty response
 * built without reading the payload.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DeleteConfigurationAggregatorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteConfigurationAggregatorOperationDeserializer : HttpDeserializer.NonStreaming<DeleteConfigurationAggregatorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteConfigurationAggregatorResponse {
        val response = call.response

        // A 2xx status passes, and anything else, such as 400, takes the error path.
        if (!response.status.isSuccess()) {
            throwDeleteConfigurationAggregatorError(context, call, payload)
        }

        val builder = DeleteConfigurationAggregatorResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
