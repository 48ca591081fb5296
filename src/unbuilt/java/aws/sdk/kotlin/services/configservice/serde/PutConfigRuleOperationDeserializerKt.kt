/*
 * Turns a failed PutConfigRule HTTP response into a thrown exception. It parses the error code and
 * message, picks a typed exception deserializer for the five known codes, and otherwise falls back
 * to a generic ConfigException. It then attaches response metadata and throws.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwPutConfigRuleError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The copy carries the payload-wrapped response so that each typed deserializer receives the
    // body.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as an error still produces a ConfigException, which keeps
        // the cause and the response metadata but has no error details.
        throw ConfigException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    val ex = when (errorDetails.code) {
        "MaxNumberOfConfigRulesExceededException" -> MaxNumberOfConfigRulesExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NoAvailableConfigurationRecorderException" -> NoAvailableConfigurationRecorderExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InsufficientPermissionsException" -> InsufficientPermissionsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ConfigException(errorDetails.message)
    }

    // Metadata is attached after the exception is chosen, so both typed and generic exceptions get
    // the error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
