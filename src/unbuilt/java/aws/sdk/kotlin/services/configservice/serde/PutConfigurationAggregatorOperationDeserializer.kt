/*
 * Turns a PutConfigurationAggregator HTTP response into a response object. Any non-success status
 * goes to throwPutConfigurationAggregatorError, which throws before the body is parsed.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutConfigurationAggregatorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutConfigurationAggregatorOperationDeserializer : HttpDeserializer.NonStreaming<PutConfigurationAggregatorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutConfigurationAggregatorResponse {
        if (!call.response.status.isSuccess()) { throwPutConfigurationAggregatorError(context, call, payload) }

        val builder = PutConfigurationAggregatorResponse.Builder()

        // A null payload skips parsing, so every field stays unset before correctErrors and build
        // run.
        if (payload != null) {
            deserializePutConfigurationAggregatorOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
