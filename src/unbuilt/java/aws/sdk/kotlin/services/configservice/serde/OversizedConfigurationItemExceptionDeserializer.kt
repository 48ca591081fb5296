/*
 * Turns an OversizedConfigurationItemException error response into the exception object. The
 * deserialize method starts an empty builder, fills it from the JSON body when one is present, and
 * then builds the exception. Only the message key is read from the body.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.OversizedConfigurationItemException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class OversizedConfigurationItemExceptionDeserializer : HttpDeserializer.NonStreaming<OversizedConfigurationItemException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): OversizedConfigurationItemException {
        val builder = OversizedConfigurationItemException.Builder()

        // With no payload, the exception is built from an untouched builder, so message stays
        // unset.
        if (payload != null) {
            deserializeOversizedConfigurationItemExceptionError(builder, payload)
        }

        return builder.apply { correctErrors() }.build()
    }
}

private fun deserializeOversizedConfigurationItemExceptionError(builder: OversizedConfigurationItemException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The JSON key matched here is exactly "message", spelled in lowercase.
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the object; keys other
        // than "message" are passed over with skipValue, so extra fields in the error body do not
        // stop parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
