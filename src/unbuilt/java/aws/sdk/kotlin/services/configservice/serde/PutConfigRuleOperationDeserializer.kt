/*
 * Maps the HTTP result of a PutConfigRule call to a response: a non-success status is handed to
 * the error helper, which throws, and a success builds a response without reading the body.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutConfigRuleResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutConfigRuleOperationDeserializer : HttpDeserializer.NonStreaming<PutConfigRuleResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutConfigRuleResponse {
        if (!call.response.status.isSuccess()) throwPutConfigRuleError(context, call, payload)

        val builder = PutConfigRuleResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
