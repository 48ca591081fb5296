/*
 * Handles both outcomes of the put-conformance-pack call. throwPutConformancePackError parses the
 * error code, maps five known codes to their own exception deserializers, uses ConfigException for
 * any other, attaches response metadata and throws. deserializePutConformancePackOperationBody
 * reads the success JSON, keeping only ConformancePackArn.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.PutConformancePackResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwPutConformancePackError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload has already been read into bytes, so the response is rewrapped with it for the
    // error deserializers and metadata to read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, the failure becomes the cause of a ConfigException with
    // no error details, so the caller still gets a service exception.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = ConfigException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // For example, a code of "ResourceInUseException" selects ResourceInUseExceptionDeserializer,
    // while an unlisted code gives a plain ConfigException with the parsed message.
    val ex = when (errorDetails.code) {
        "ConformancePackTemplateValidationException" -> ConformancePackTemplateValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MaxNumberOfConformancePacksExceededException" -> MaxNumberOfConformancePacksExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceInUseException" -> ResourceInUseExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InsufficientPermissionsException" -> InsufficientPermissionsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ConfigException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializePutConformancePackOperationBody(builder: PutConformancePackResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONFORMANCEPACKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConformancePackArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFORMANCEPACKARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object, and
        // unknown keys are skipped, so extra response fields do not stop parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONFORMANCEPACKARN_DESCRIPTOR.index -> builder.conformancePackArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
