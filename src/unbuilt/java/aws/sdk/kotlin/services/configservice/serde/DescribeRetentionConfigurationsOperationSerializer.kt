/*
 * Builds the HTTP request for DescribeRetentionConfigurations as a POST to the root path whose
 * body is the JSON produced by serializeDescribeRetentionConfigurationsOperationBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeRetentionConfigurationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeRetentionConfigurationsOperationSerializer : HttpSerializer.NonStreaming<DescribeRetentionConfigurationsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeRetentionConfigurationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Every request for this operation uses the root path; the input adds nothing to the URL.
        builder.url {
            path.encoded = "/"
        }
        
        val payload = serializeDescribeRetentionConfigurationsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON 1.1 content type is added only for a non-empty body, and setMissing leaves any
        // Content-Type that is already present in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        
        return builder
    }
}
