/*
 * Reads an InvalidNextTokenException error body as JSON and writes its "message" value into the
 * caller's builder. Only that key is mapped, and everything else in the object is passed over. The
 * JvmName annotation sets the JVM class name for this top-level function.
 */
@file:JvmName("InvalidNextTokenExceptionDeserializerKt")

package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.InvalidNextTokenException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInvalidNextTokenExceptionError(
    builder: InvalidNextTokenException.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)
    val messageDescriptor = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("message"),
    )
    // The descriptor holds only message, so it is the sole key findNextFieldIndex resolves to a
    // field index.
    val objDescriptor = SdkObjectDescriptor.build { field(messageDescriptor) }
    deserializer.deserializeStruct(objDescriptor) {
        // Keys are consumed until findNextFieldIndex returns null. For {"message":"t","code":5},
        // message becomes "t" and code is skipped via skipValue.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                messageDescriptor.index -> {
                    // If message appears twice, the last value wins.
                    builder.message = deserializeString()
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
