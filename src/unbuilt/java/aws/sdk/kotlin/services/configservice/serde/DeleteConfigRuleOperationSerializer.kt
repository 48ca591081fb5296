/*
 * Builds the DeleteConfigRule HTTP request as a POST to "/" whose body is the JSON from
 * serializeDeleteConfigRuleOperationBody. The rule name travels only in that body, not in the
 * path.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DeleteConfigRuleRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteConfigRuleOperationSerializer : HttpSerializer.NonStreaming<DeleteConfigRuleRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteConfigRuleRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        val payload = serializeDeleteConfigRuleOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // The awsJson1_1 content type is set only for a non-empty body, and setMissing keeps any
        // Content-Type that was already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
