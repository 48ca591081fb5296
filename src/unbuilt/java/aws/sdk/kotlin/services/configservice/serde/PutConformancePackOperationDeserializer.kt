/*
 * Turns the HTTP reply to a put-conformance-pack call into a PutConformancePackResponse. A
 * non-success status goes to throwPutConformancePackError, which always throws, so the builder is
 * reached only on success. A null payload leaves every response field unset.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutConformancePackResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutConformancePackOperationDeserializer : HttpDeserializer.NonStreaming<PutConformancePackResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutConformancePackResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwPutConformancePackError(context, call, payload)
        }
        val builder = PutConformancePackResponse.Builder()
        if (payload != null) {
            deserializePutConformancePackOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
