/*
 * Creates an InvalidNextTokenException from an HTTP error response. A new builder gets the parsed
 * payload if present, then correctErrors is applied and the exception is built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.InvalidNextTokenException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidNextTokenExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidNextTokenException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidNextTokenException {
        // Bind the error payload, if any, to the builder
        val builder = InvalidNextTokenException.Builder()
        // The parser is called only for a non-null payload. Otherwise the builder stays as
        // constructed.
        if (payload != null) {
            deserializeInvalidNextTokenExceptionError(builder, payload)
        }
        // Runs after any parsing, so it acts on the fields just bound.
        builder.correctErrors()
        return builder.build()
    }
}
