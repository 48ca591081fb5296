/*
 * Turns a GetResourceConfigHistory HTTP response into its response model, routing non-success
 * statuses to the operation's error helper.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetResourceConfigHistoryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializes the GetResourceConfigHistory operation HTTP response.
 */
class GetResourceConfigHistoryOperationDeserializer : HttpDeserializer.NonStreaming<GetResourceConfigHistoryResponse> {
    /**
     * The error helper throws on any non-success status, so the builder is created only for
     * successful responses. A null payload yields a response built without reading any fields.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetResourceConfigHistoryResponse {
        if (!call.response.status.isSuccess()) throwGetResourceConfigHistoryError(context, call, payload)
        val builder = GetResourceConfigHistoryResponse.Builder()
        if (payload != null) deserializeGetResourceConfigHistoryOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
