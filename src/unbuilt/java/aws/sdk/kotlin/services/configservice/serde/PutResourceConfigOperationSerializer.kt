/*
 * Turns a PutResourceConfig request into a POST to the root path. The body is the JSON built by
 * serializePutResourceConfigOperationBody, sent with the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutResourceConfigRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutResourceConfigOperationSerializer : HttpSerializer.NonStreaming<PutResourceConfigRequest> {
    override fun serialize(context: ExecutionContext, input: PutResourceConfigRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializePutResourceConfigOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The content type is set only when there is a body, and setMissing keeps any Content-Type
        // already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
