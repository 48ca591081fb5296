/*
 * Builds a NoAvailableConfigurationRecorderException from an error response using only its body,
 * not its status or headers; it returns the exception rather than throwing it.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.NoAvailableConfigurationRecorderException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class NoAvailableConfigurationRecorderExceptionDeserializer : HttpDeserializer.NonStreaming<NoAvailableConfigurationRecorderException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): NoAvailableConfigurationRecorderException {
        // Bind the error payload, if any, to the builder
        val builder = NoAvailableConfigurationRecorderException.Builder()
        if (payload != null) {
            deserializeNoAvailableConfigurationRecorderExceptionError(builder, payload)
        }
        // Runs even when the payload is null, so a bodiless error still goes through correction
        // before build.
        builder.correctErrors()
        return builder.build()
    }
}
