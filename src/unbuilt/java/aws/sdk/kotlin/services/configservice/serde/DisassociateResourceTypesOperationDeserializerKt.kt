/*
 * Turns a DisassociateResourceTypes error reply into a typed exception and parses a successful
 * JSON body into the response builder. Errors follow a fixed order: the code is parsed from the
 * headers and payload, a code-specific deserializer reads the body again through a call rebuilt
 * around those bytes, metadata is attached, and the exception is thrown. The success body carries
 * a single ConfigurationRecorder object, and other keys are skipped.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.DisassociateResourceTypesResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

internal fun throwDisassociateResourceTypesError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The rebuilt response and the call copy let each specific deserializer reread a payload that
    // was already consumed once.
    val response = call.response.withPayload(payload)

    val wrappedCall = call.copy(response = response)

    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(
            call.response.headers,
            payload
        )
    } catch (ex: Exception) {
        // If the error envelope cannot be parsed, a ConfigException is still thrown, with the
        // original exception as its cause and no error details in the metadata.
        val err = ConfigException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Only ValidationException, ConflictException and NoSuchConfigurationRecorderException get
    // specific types; any other code becomes a ConfigException carrying the service message.
    when (errorDetails.code) {

    "ValidationException" -> {
        val err = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        setAseErrorMetadata(err, response, errorDetails)
        throw err
    }
    "ConflictException" -> {
        val err = ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        setAseErrorMetadata(err, response, errorDetails)
        throw err
    }
    "NoSuchConfigurationRecorderException" -> {
        val err = NoSuchConfigurationRecorderExceptionDeserializer().deserialize(context, wrappedCall, payload)
        setAseErrorMetadata(err, response, errorDetails)
        throw err
    }
    

        else -> {
            val err = ConfigException(errorDetails.message)
        setAseErrorMetadata(err, response, errorDetails)
        throw err
        }
    }
}

internal fun deserializeDisassociateResourceTypesOperationBody(builder: DisassociateResourceTypesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    val CONFIGURATIONRECORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ConfigurationRecorder"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONRECORDER_DESCRIPTOR)
    }

    // Example: {"ConfigurationRecorder":{...},"Other":true} hands the nested object to
    // deserializeConfigurationRecorderDocument and skips Other; an empty object {} leaves
    // configurationRecorder unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                CONFIGURATIONRECORDER_DESCRIPTOR.index -> builder.configurationRecorder = deserializeConfigurationRecorderDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
