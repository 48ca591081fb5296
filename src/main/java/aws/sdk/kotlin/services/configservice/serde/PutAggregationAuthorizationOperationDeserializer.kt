/*
 * Converts the HTTP result of a PutAggregationAuthorization call into a response: a non-success
 * status goes to the error helper, which throws, and otherwise the JSON body, if there is one,
 * fills a builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutAggregationAuthorizationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutAggregationAuthorizationOperationDeserializer : HttpDeserializer.NonStreaming<PutAggregationAuthorizationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutAggregationAuthorizationResponse {
        if (!call.response.status.isSuccess()) throwPutAggregationAuthorizationError(context, call, payload)

        val builder = PutAggregationAuthorizationResponse.Builder()
        // With a null payload the builder keeps its fields unset.
        if (payload != null) {
            deserializePutAggregationAuthorizationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
