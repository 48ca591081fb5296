/*
 * Turns a failed StartConfigurationRecorder HTTP response into a thrown exception. The error code
 * and message are read from the headers and payload, and the code then selects a modeled exception
 * deserializer or falls back to a generic ConfigException. Every path ends in a throw, which is
 * why the return type is Nothing.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwStartConfigurationRecorderError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are attached to a copy of the response so the exception deserializers and
    // the error metadata can see the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body can't be parsed as an error, a ConfigException wrapping the cause is thrown with
    // null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ConfigException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes not matched here fall through to the generic exception below.
    when (errorDetails.code) {
        "NoAvailableDeliveryChannelException" -> {
            NoAvailableDeliveryChannelExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
                setAseErrorMetadata(it, wrappedResponse, errorDetails)
                throw it
            }
        }
        "UnmodifiableEntityException" -> {
            UnmodifiableEntityExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
                setAseErrorMetadata(it, wrappedResponse, errorDetails)
                throw it
            }
        }
        "NoSuchConfigurationRecorderException" -> {
            NoSuchConfigurationRecorderExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
                setAseErrorMetadata(it, wrappedResponse, errorDetails)
                throw it
            }
        }
    }
    throw ConfigException(errorDetails.message).also {
        setAseErrorMetadata(it, wrappedResponse, errorDetails)
    }
}
