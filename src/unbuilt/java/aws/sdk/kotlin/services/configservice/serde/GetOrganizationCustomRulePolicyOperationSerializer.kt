/*
 * Builds the HTTP request for GetOrganizationCustomRulePolicy as a POST to the root path, with a
 * JSON body produced by the body serializer.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetOrganizationCustomRulePolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializes the GetOrganizationCustomRulePolicy operation HTTP request.
 */
class GetOrganizationCustomRulePolicyOperationSerializer : HttpSerializer.NonStreaming<GetOrganizationCustomRulePolicyRequest> {
    override fun serialize(context: ExecutionContext, input: GetOrganizationCustomRulePolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeGetOrganizationCustomRulePolicyOperationBody(context, input))

        // Content-Type is added only for a non-empty body and only when no value is set yet, so a
        // header supplied earlier is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
