/*
 * Builds a ResourceNotFoundException from an error response's body alone and returns it for the
 * caller to throw; the ListTagsForResource error path uses it as one of its typed mappings.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResourceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotFoundException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotFoundException {
        // Bind the error payload, if any, to the builder
        val builder = ResourceNotFoundException.Builder()
        if (payload != null) {
            deserializeResourceNotFoundExceptionError(builder, payload)
        }
        // Runs even with no payload, so a bodiless error is corrected and built too.
        builder.correctErrors()
        return builder.build()
    }
}
