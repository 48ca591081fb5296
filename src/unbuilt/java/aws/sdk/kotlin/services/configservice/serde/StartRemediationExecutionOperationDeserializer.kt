/*
 * Turns a StartRemediationExecution HTTP response into a response object. A non-success status
 * goes to throwStartRemediationExecutionError, which always throws; otherwise the JSON body fills
 * a builder.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.StartRemediationExecutionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class StartRemediationExecutionOperationDeserializer : HttpDeserializer.NonStreaming<StartRemediationExecutionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartRemediationExecutionResponse {
        val response = call.response
        // The error function returns Nothing, so the lines below run only for success statuses.
        if (!response.status.isSuccess()) throwStartRemediationExecutionError(context, call, payload)

        val builder = StartRemediationExecutionResponse.Builder()
        // A null payload leaves every field unset rather than failing.
        if (payload != null) {
            deserializeStartRemediationExecutionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
