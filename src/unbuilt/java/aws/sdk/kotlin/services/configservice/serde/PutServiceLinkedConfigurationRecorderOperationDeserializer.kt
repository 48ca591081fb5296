/*
 * Turns the HTTP reply to PutServiceLinkedConfigurationRecorder into a response object. A
 * non-success status goes to throwPutServiceLinkedConfigurationRecorderError, which always throws;
 * otherwise the JSON body fills a builder.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutServiceLinkedConfigurationRecorderResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutServiceLinkedConfigurationRecorderOperationDeserializer : HttpDeserializer.NonStreaming<PutServiceLinkedConfigurationRecorderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutServiceLinkedConfigurationRecorderResponse {
        val response = call.response
        // The error function returns Nothing, so on failure control never reaches the builder.
        if (!response.status.isSuccess()) throwPutServiceLinkedConfigurationRecorderError(context, call, payload)

        val builder = PutServiceLinkedConfigurationRecorderResponse.Builder()
        
        // A null payload yields a response with no values read from the body.
        if (payload != null) {
            deserializePutServiceLinkedConfigurationRecorderOperationBody(builder, payload)
        }
        
        return builder.correctErrors().build()
    }
}
