/*
 * Builds the HTTP request for AssociateResourceTypes as a POST to the root path. The JSON body
 * comes from serializeAssociateResourceTypesOperationBody.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AssociateResourceTypesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AssociateResourceTypesOperationSerializer : HttpSerializer.NonStreaming<AssociateResourceTypesRequest> {
    override fun serialize(context: ExecutionContext, input: AssociateResourceTypesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeAssociateResourceTypesOperationBody(context, input))
        // setMissing keeps any Content-Type that is already set. The header is added only when the
        // body isn't Empty.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}
