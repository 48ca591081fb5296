/*
 * Turns a GetOrganizationCustomRulePolicy HTTP response into its response model, sending
 * non-success statuses to the error path first.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetOrganizationCustomRulePolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializes the GetOrganizationCustomRulePolicy operation HTTP response.
 */
class GetOrganizationCustomRulePolicyOperationDeserializer : HttpDeserializer.NonStreaming<GetOrganizationCustomRulePolicyResponse> {
    /**
     * On a non-success status the error helper throws; it returns Nothing, so the builder code
     * never runs for errors. A null payload leaves every field unread instead of failing.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetOrganizationCustomRulePolicyResponse {
        if (!call.response.status.isSuccess()) throwGetOrganizationCustomRulePolicyError(context, call, payload)
        val builder = GetOrganizationCustomRulePolicyResponse.Builder()
        if (payload != null) deserializeGetOrganizationCustomRulePolicyOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
