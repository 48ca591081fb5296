/*
 * Builds the HTTP request for putting a conformance pack: a POST to the fixed path "/" whose body
 * is the JSON from serializePutConformancePackOperationBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutConformancePackRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutConformancePackOperationSerializer : HttpSerializer.NonStreaming<PutConformancePackRequest> {
    override fun serialize(context: ExecutionContext, input: PutConformancePackRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializePutConformancePackOperationBody(context, input))

        // Content-Type is added only when the body is not Empty, and setMissing leaves any value
        // already set on the builder unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
