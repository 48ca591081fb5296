/*
 * Deserializes the PutStoredQuery reply. A non-success status is handed to
 * throwPutStoredQueryError; otherwise deserializePutStoredQueryOperationBody fills a
 * PutStoredQueryResponse builder from the payload.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutStoredQueryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutStoredQueryOperationDeserializer : HttpDeserializer.NonStreaming<PutStoredQueryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutStoredQueryResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwPutStoredQueryError(context, call, payload)

        val builder = PutStoredQueryResponse.Builder()
        
        // With no payload, the builder is built without any values read from the body.
        if (payload != null) {
            deserializePutStoredQueryOperationBody(builder, payload)
        }
        
        return builder.correctErrors().build()
    }
}
