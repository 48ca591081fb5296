/*
 * Turns the body of a failed HTTP call into a ConformancePackTemplateValidationException.
 * deserialize creates a builder and, only when a payload is present, passes it to a private helper
 * that parses the bytes as JSON and copies the "message" member into the builder. The builder is
 * then corrected and built whether or not parsing took place.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConformancePackTemplateValidationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class ConformancePackTemplateValidationExceptionDeserializer : HttpDeserializer.NonStreaming<ConformancePackTemplateValidationException> {
    public override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConformancePackTemplateValidationException {
        val builder = ConformancePackTemplateValidationException.Builder()

        // With a null payload, parsing is skipped entirely and the exception is built from an
        // untouched builder.
        payload?.also { 
            deserializeConformancePackTemplateValidationExceptionError(builder, it)
        }

        builder.correctErrors()
        return builder.build()
    }
}

private fun deserializeConformancePackTemplateValidationExceptionError(builder: ConformancePackTemplateValidationException.Builder, payload: ByteArray) {
    // The helper wraps the raw bytes in its own JsonDeserializer. The member name it matches is
    // lowercase "message", unlike the capitalised member names used by the document deserializers.
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                // Any other member is skipped. If "message" appears more than once, the last value
                // wins.
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
