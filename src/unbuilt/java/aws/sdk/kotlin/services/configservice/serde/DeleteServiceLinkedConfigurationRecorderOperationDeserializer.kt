/*
 * Turns the HTTP result of a delete-service-linked-configuration-recorder call into a response or
 * a thrown exception. On success, any payload is read as a JSON object whose Arn and Name members
 * fill the response builder. On failure, throwDeleteServiceLinkedConfigurationRecorderError parses
 * the error code and picks one of three specific exception deserializers or a generic
 * ConfigException. It then attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.DeleteServiceLinkedConfigurationRecorderResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class DeleteServiceLinkedConfigurationRecorderOperationDeserializer : HttpDeserializer.NonStreaming<DeleteServiceLinkedConfigurationRecorderResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteServiceLinkedConfigurationRecorderResponse {
        // Non-success statuses never return from this call, because the error function has type
        // Nothing.
        if (!call.response.status.isSuccess()) throwDeleteServiceLinkedConfigurationRecorderError(context, call, payload)

        val builder = DeleteServiceLinkedConfigurationRecorderResponse.Builder()
        // A null payload leaves arn and name unset on the builder instead of failing.
        if (payload != null) {
            deserializeDeleteServiceLinkedConfigurationRecorderOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwDeleteServiceLinkedConfigurationRecorderError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is wrapped back into the response, so the specific exception
    // deserializers and the metadata see the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as an error yields a ConfigException with the parse failure
        // as its cause and no error details.
        throw ConfigException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes other than these three fall back to a ConfigException with the parsed message, and
    // every branch gets metadata below before it is thrown.
    val ex = when (errorDetails.code) {
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "NoSuchConfigurationRecorderException" -> NoSuchConfigurationRecorderExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ConfigException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeDeleteServiceLinkedConfigurationRecorderOperationBody(builder: DeleteServiceLinkedConfigurationRecorderResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }

    // Reads fields until findNextFieldIndex returns null at the end of the object. Keys that match
    // neither descriptor go through skipValue, so extra members in the body are ignored.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // An object with Arn and Name strings sets both builder properties, and a repeated
                // key overwrites the earlier value.
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
