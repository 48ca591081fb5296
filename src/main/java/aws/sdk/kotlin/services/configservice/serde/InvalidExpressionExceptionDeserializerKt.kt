/*
 * Parses an InvalidExpressionException error body as JSON and sets the builder's message from the
 * "message" key. The builder is created and later built by InvalidExpressionExceptionDeserializer,
 * which calls this only with a non-null payload.
 */
@file:JvmName("InvalidExpressionExceptionDeserializerKt")

package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.InvalidExpressionException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInvalidExpressionExceptionError(
    builder: InvalidExpressionException.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)
    val messageDescriptor = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("message"),
    )
    // Only message is declared, so every other key yields an index outside this when and falls to
    // skipValue.
    val objDescriptor = SdkObjectDescriptor.build { field(messageDescriptor) }
    deserializer.deserializeStruct(objDescriptor) {
        // The loop pulls keys until findNextFieldIndex returns null at the end of the object. Keys
        // may appear in any order. For {"extra":true,"message":"m"}, extra is skipped and message
        // becomes "m".
        loop@ while (true) {
            when (findNextFieldIndex()) {
                messageDescriptor.index -> {
                    // If the key is absent, message stays as the builder left it.
                    builder.message = deserializeString()
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
