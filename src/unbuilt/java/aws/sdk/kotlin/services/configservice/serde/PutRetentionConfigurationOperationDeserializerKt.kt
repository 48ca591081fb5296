/*
 * Holds two readers used by the PutRetentionConfiguration deserializer. One turns an error reply
 * into a thrown exception, and the other fills the response builder from a success reply's JSON.
 * Both work on the payload bytes they are given, not on the response stream.
 */
@file:JvmName("PutRetentionConfigurationOperationDeserializerKt")

package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.PutRetentionConfigurationResponse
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

internal fun throwPutRetentionConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the call, so the per-code exception deserializers and
    // the error metadata get the body bytes along with the response.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val details = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = ConfigException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }
    // The error code picks the exception type. Any other code, including a null one, falls back to
    // a ConfigException carrying the reply's message.
    val ex = when (details.code) {
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "MaxNumberOfRetentionConfigurationsExceededException" -> MaxNumberOfRetentionConfigurationsExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ConfigException(details.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, details)
    throw ex
}

internal fun deserializePutRetentionConfigurationOperationBody(builder: PutRetentionConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val RETENTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RetentionConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RETENTIONCONFIGURATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object, so they
        // may arrive in any order.
        loop@while (true) {
            when (findNextFieldIndex()) {
                RETENTIONCONFIGURATION_DESCRIPTOR.index -> builder.retentionConfiguration = deserializeRetentionConfigurationDocument(deserializer)
                null -> break@loop
                // unknown fields are ignored
                else -> skipValue()
            }
        }
    }
}
