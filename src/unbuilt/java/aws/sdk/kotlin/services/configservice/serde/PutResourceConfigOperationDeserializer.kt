/*
 * Turns the HTTP result of the PutResourceConfig call into a PutResourceConfigResponse or a thrown
 * exception. On success no body is read, and the response is built empty. On failure
 * throwPutResourceConfigError parses an error code and maps it to one of four typed exceptions, or
 * to a generic ConfigException.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.PutResourceConfigResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutResourceConfigOperationDeserializer : HttpDeserializer.NonStreaming<PutResourceConfigResponse> {
    /**
     * Deserialize the [call.response] body or throw an exception if the call failed.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutResourceConfigResponse {
        // Any non-success status throws here, so the lines below run only for successful calls.
        if (!call.response.status.isSuccess()) {
            throwPutResourceConfigError(context, call, payload)
        }
        // The payload is never read on success, so the returned response carries no values from
        // the body.
        val builder = PutResourceConfigResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwPutResourceConfigError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped call gives the exception deserializers a response that carries the payload
    // bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        // When the error body cannot be parsed, the original failure is kept as the cause and no
        // parsed details are attached.
        val ex = ConfigException("Failed to parse response as 'awsJson1_1' error", err)
        setAseErrorMetadata(ex, wrappedCall.response, null)
        throw ex
    }

    // Four error codes map to typed exceptions; any other code falls back to a ConfigException
    // that carries only the parsed message.
    val ex = when (errorDetails.code) {
        "NoRunningConfigurationRecorderException" -> NoRunningConfigurationRecorderExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InsufficientPermissionsException" -> InsufficientPermissionsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MaxActiveResourcesExceededException" -> MaxActiveResourcesExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ConfigException(errorDetails.message)
    }
    // Response and parsed error metadata are attached to the chosen exception just before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
