/*
 * Builds the HTTP request for PutConfigurationAggregator. It is a POST to the root path carrying
 * the JSON bytes from serializePutConfigurationAggregatorOperationBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutConfigurationAggregatorRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutConfigurationAggregatorOperationSerializer : HttpSerializer.NonStreaming<PutConfigurationAggregatorRequest> {
    override fun serialize(context: ExecutionContext, input: PutConfigurationAggregatorRequest): HttpRequestBuilder {
        // A new builder is made on each call, so no request state carries over between calls.
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"

        val payload = serializePutConfigurationAggregatorOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // The awsJson 1.1 Content-Type is set only for a non-Empty body. It never replaces a
        // Content-Type header that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
