/*
 * Builds the HTTP request for PutConfigRule. It is a POST to the root path, and its body is the
 * JSON bytes returned by serializePutConfigRuleOperationBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutConfigRuleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutConfigRuleOperationSerializer : HttpSerializer.NonStreaming<PutConfigRuleRequest> {
    override fun serialize(context: ExecutionContext, input: PutConfigRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val payload = serializePutConfigRuleOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // The awsJson 1.1 Content-Type is added only when the body is not Empty. setMissing leaves
        // any Content-Type already on the builder untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
