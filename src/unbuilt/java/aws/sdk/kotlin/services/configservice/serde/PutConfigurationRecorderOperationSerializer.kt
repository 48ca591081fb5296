/*
 * Builds the HTTP request for putting a configuration recorder: a POST to the fixed path "/" whose
 * body is the JSON from serializePutConfigurationRecorderOperationBody, labelled as JSON 1.1.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutConfigurationRecorderRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutConfigurationRecorderOperationSerializer : HttpSerializer.NonStreaming<PutConfigurationRecorderRequest> {
    override fun serialize(context: ExecutionContext, input: PutConfigurationRecorderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializePutConfigurationRecorderOperationBody(context, input))

        // The content type is set only when the body is not Empty, and setMissing keeps any
        // Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
