/*
 * Builds the HTTP request for DescribeConfigurationRecorders: a POST to the root path whose body
 * holds the JSON bytes from serializeDescribeConfigurationRecordersOperationBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeConfigurationRecordersRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeConfigurationRecordersOperationSerializer : HttpSerializer.NonStreaming<DescribeConfigurationRecordersRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DescribeConfigurationRecordersRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST    
        builder.url.path.encoded = "/"

        val payload = serializeDescribeConfigurationRecordersOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // Content-Type is skipped when the body is HttpBody.Empty. setMissing keeps any
        // Content-Type value that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        
        return builder
    }
}
