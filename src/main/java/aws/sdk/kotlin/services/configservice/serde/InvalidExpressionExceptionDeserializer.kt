/*
 * Turns an HTTP error response into an InvalidExpressionException. A fresh builder takes the
 * parsed payload when present, then correctErrors runs and build produces the result.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.InvalidExpressionException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidExpressionExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidExpressionException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidExpressionException {
        // Bind the error payload, if any, to the builder
        val builder = InvalidExpressionException.Builder()
        // When the payload is null, parsing is skipped and only correctErrors and build act on the
        // empty builder.
        if (payload != null) {
            deserializeInvalidExpressionExceptionError(builder, payload)
        }
        // This is ordered after parsing so it operates on whatever fields were bound.
        builder.correctErrors()
        return builder.build()
    }
}
