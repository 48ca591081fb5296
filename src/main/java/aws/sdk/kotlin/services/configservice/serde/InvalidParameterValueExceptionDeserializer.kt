/*
 * Maps an HTTP error response to an InvalidParameterValueException. When the payload is present it
 * is handed to deserializeInvalidParameterValueExceptionError to fill a new builder, then the
 * builder is corrected and built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.InvalidParameterValueException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidParameterValueExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidParameterValueException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidParameterValueException {
        // Bind the error payload, if any, to the builder
        val builder = InvalidParameterValueException.Builder()
        // A null payload leaves the builder untouched before correction and build.
        if (payload != null) {
            deserializeInvalidParameterValueExceptionError(builder, payload)
        }
        // Called only after binding, so it sees every parsed field.
        builder.correctErrors()
        return builder.build()
    }
}
