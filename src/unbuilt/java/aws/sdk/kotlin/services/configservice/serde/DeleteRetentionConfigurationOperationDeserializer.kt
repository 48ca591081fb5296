/*
 * Turns the HTTP result of a delete-retention-configuration call into a response object or a
 * thrown exception. deserialize sends any non-success status to
 * throwDeleteRetentionConfigurationError. That function parses the error code from the headers and
 * payload, maps it to a specific exception deserializer or a generic ConfigException, attaches
 * error metadata and throws.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.DeleteRetentionConfigurationResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteRetentionConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteRetentionConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteRetentionConfigurationResponse {
        // The error path returns Nothing, so the builder below is reached only for success status
        // codes.
        if (!call.response.status.isSuccess()) throwDeleteRetentionConfigurationError(context, call, payload)

        // The success body is never read, so the response is built from an empty builder.
        val builder = DeleteRetentionConfigurationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeleteRetentionConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is re-attached to the response, so the exception deserializers and
    // the metadata both see the body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a ConfigException is thrown with the parse failure
        // as its cause and null error details.
        throw ConfigException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Unrecognized or missing codes fall back to a ConfigException that carries the parsed
    // message.
    val ex = when (errorDetails.code) {
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NoSuchRetentionConfigurationException" -> NoSuchRetentionConfigurationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ConfigException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
