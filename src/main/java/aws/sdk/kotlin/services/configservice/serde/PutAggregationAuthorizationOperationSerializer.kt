/*
 * Builds the HTTP request for PutAggregationAuthorization as a POST to the root path. The body is
 * the JSON produced by the body serializer, and the request is tagged with the JSON 1.1 content
 * type.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutAggregationAuthorizationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutAggregationAuthorizationOperationSerializer : HttpSerializer.NonStreaming<PutAggregationAuthorizationRequest> {
    override fun serialize(context: ExecutionContext, input: PutAggregationAuthorizationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The operation is addressed by the path "/" alone; no input field is placed in the URL.
        builder.url {
            path.encoded = "/"
        }
        // Every request field travels in the body, so the serializer output is the whole payload.
        val payload = serializePutAggregationAuthorizationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is only set when there is a body and none was given yet
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
