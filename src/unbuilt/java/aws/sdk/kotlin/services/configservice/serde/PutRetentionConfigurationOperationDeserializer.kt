/*
 * Turns the HTTP reply to PutRetentionConfiguration into a response object. A non-success status
 * goes to throwPutRetentionConfigurationError instead, which always throws and never returns.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutRetentionConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutRetentionConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<PutRetentionConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutRetentionConfigurationResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwPutRetentionConfigurationError(context, call, payload)
        val builder = PutRetentionConfigurationResponse.Builder()
        // A null payload leaves the builder untouched, and correctErrors still runs before build.
        payload?.let { deserializePutRetentionConfigurationOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
