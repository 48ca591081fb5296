/*
 * Builds the HTTP request for DeleteAggregationAuthorization: a POST to the root path whose JSON
 * body comes from serializeDeleteAggregationAuthorizationOperationBody. The awsJson1_1 content
 * type is added when the body is not empty.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DeleteAggregationAuthorizationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DeleteAggregationAuthorizationOperationSerializer : HttpSerializer.NonStreaming<DeleteAggregationAuthorizationRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteAggregationAuthorizationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The path is fixed at "/" and carries no request members, so every member travels in the
        // body.
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        val payload = serializeDeleteAggregationAuthorizationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already on the builder in place instead of
            // overwriting it.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
