/*
 * Assembles the ListStoredQueries HTTP request: a fixed method and path, a body from
 * serializeListStoredQueriesOperationBody, and the JSON 1.1 content type added only for a
 * non-empty body.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ListStoredQueriesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListStoredQueriesOperationSerializer : HttpSerializer.NonStreaming<ListStoredQueriesRequest> {
    override fun serialize(context: ExecutionContext, input: ListStoredQueriesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Always a POST to "/", with the parameters in the JSON body.
        builder.url.path.encoded = "/"

        // Paging values are carried only in this body, never in the URL or headers.
        val payload = serializeListStoredQueriesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // An existing Content-Type on the builder is kept, not replaced.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
