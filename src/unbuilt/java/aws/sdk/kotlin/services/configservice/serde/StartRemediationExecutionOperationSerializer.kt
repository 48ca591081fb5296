/*
 * Builds the HTTP request for StartRemediationExecution. It always uses POST to the root path and
 * puts the JSON from serializeStartRemediationExecutionOperationBody in the body. No part of the
 * input affects the method or the URL.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.StartRemediationExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class StartRemediationExecutionOperationSerializer : HttpSerializer.NonStreaming<StartRemediationExecutionRequest> {
    override fun serialize(context: ExecutionContext, input: StartRemediationExecutionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed for every request; only the body depends on the input.
            path.encoded = "/"
        }
        // The Content-Type below is added only when the body isn't Empty and the header is not
        // already present.
        builder.body = HttpBody.fromBytes(serializeStartRemediationExecutionOperationBody(context, input))

        // default headers
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}
