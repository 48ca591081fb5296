/*
 * Turns an AssociateResourceTypes HTTP response into either a thrown exception or a filled
 * response builder. On the error path, the code and message are read from the headers and body,
 * and the code picks a specific exception deserializer. Metadata is attached before the exception
 * is thrown. On the success path, the JSON object is scanned and only the ConfigurationRecorder
 * field is handed to its document deserializer.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AssociateResourceTypesResponse
import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Always throws, so it returns Nothing. The response is rewrapped with the already-read payload so
 * the exception deserializers and metadata can read the body again.
 */
internal fun throwAssociateResourceTypesError(context: ExecutionContext, call: HttpCall, payload: ByteArray): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, a ConfigException carrying the cause is thrown instead,
    // with metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (e: Exception) {
        throw ConfigException("Failed to parse response as 'awsJson1_1' error", e).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Known codes map to their own deserializers; for example, "ConflictException" goes to
    // ConflictExceptionDeserializer. Any other code becomes a plain ConfigException with the
    // parsed message.
    val ex = when (errorDetails.code) {
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NoSuchConfigurationRecorderException" -> NoSuchConfigurationRecorderExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ConfigException(errorDetails.message)
    }
    // Metadata comes from the wrapped response and the parsed details, so it is set on every
    // exception this branch builds.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeAssociateResourceTypesOperationBody(builder: AssociateResourceTypesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONFIGURATIONRECORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ConfigurationRecorder"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONRECORDER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields null at the end of the object, which ends the loop. Unknown
        // keys are skipped, so extra fields don't break parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONFIGURATIONRECORDER_DESCRIPTOR.index -> builder.configurationRecorder = deserializeConfigurationRecorderDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
