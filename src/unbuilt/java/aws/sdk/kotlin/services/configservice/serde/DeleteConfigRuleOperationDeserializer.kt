/*
 * Converts a DeleteConfigRule HTTP call into its response. A non-success status goes to
 * throwDeleteConfigRuleError, which always throws; a success produces an empty
 * DeleteConfigRuleResponse without reading the payload.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DeleteConfigRuleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteConfigRuleOperationDeserializer : HttpDeserializer.NonStreaming<DeleteConfigRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteConfigRuleResponse {
        val response = call.response

        // For example, a 404 goes to the error path, and any 2xx falls through.
        if (!response.status.isSuccess()) {
            throwDeleteConfigRuleError(context, call, payload)
        }

        val builder = DeleteConfigRuleResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
