/*
 * Builds an InvalidDeliveryChannelNameException from an HTTP error response: a new builder is
 * filled from the payload if one exists, then corrected and built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.InvalidDeliveryChannelNameException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidDeliveryChannelNameExceptionDeserializer : HttpDeserializer.NonStreaming<InvalidDeliveryChannelNameException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InvalidDeliveryChannelNameException {
        // Bind the error payload, if any, to the builder
        val builder = InvalidDeliveryChannelNameException.Builder()
        // A null payload skips parsing, so the exception comes from an untouched builder.
        if (payload != null) {
            deserializeInvalidDeliveryChannelNameExceptionError(builder, payload)
        }
        // This runs after binding and before build, so it sees the parsed fields.
        builder.correctErrors()
        return builder.build()
    }
}
