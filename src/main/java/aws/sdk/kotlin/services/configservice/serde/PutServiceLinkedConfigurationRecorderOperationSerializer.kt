/*
 * Builds the HTTP request for PutServiceLinkedConfigurationRecorder: a POST to the root path whose
 * body holds the JSON bytes from serializePutServiceLinkedConfigurationRecorderOperationBody,
 * marked with the awsJson 1.1 content type.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutServiceLinkedConfigurationRecorderRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutServiceLinkedConfigurationRecorderOperationSerializer : HttpSerializer.NonStreaming<PutServiceLinkedConfigurationRecorderRequest> {
    override fun serialize(context: ExecutionContext, input: PutServiceLinkedConfigurationRecorderRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed at the root, so nothing from the input goes into the URL.
            path.encoded = "/"
        }
        
        val payload = serializePutServiceLinkedConfigurationRecorderOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        
        // The header is added only for a non-empty body, and setMissing keeps any Content-Type
        // that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        
        return builder
    }
}
