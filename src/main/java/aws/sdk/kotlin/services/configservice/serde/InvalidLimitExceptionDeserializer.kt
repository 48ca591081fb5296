/*
 * Produces an InvalidLimitException from an HTTP error response. Any payload is parsed into a new
 * builder, which is then passed through correctErrors and built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.InvalidLimitException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidLimitExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidLimitException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidLimitException {
        // Bind the error payload, if any, to the builder
        val builder = InvalidLimitException.Builder()
        // With no payload there is nothing to bind, so the builder goes straight to correctErrors.
        if (payload != null) {
            deserializeInvalidLimitExceptionError(builder, payload)
        }
        // Parsing must finish before this call so it sees the bound message.
        builder.correctErrors()
        return builder.build()
    }
}
