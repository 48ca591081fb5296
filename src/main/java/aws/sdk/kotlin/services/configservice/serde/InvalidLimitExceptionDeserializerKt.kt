/*
 * Decodes the JSON body of an InvalidLimitException error, placing the "message" string into the
 * builder passed in by InvalidLimitExceptionDeserializer. The JvmName annotation pins the JVM
 * class name that holds this top-level function.
 */
@file:JvmName("InvalidLimitExceptionDeserializerKt")

package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.InvalidLimitException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInvalidLimitExceptionError(
    builder: InvalidLimitException.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)
    val messageDescriptor = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("message"),
    )
    // Listing the single message descriptor is what lets findNextFieldIndex recognise that one key
    // and no other.
    val objDescriptor = SdkObjectDescriptor.build { field(messageDescriptor) }
    deserializer.deserializeStruct(objDescriptor) {
        // Each iteration handles one key. Message is read as a string, the end of the object
        // returns null and exits, and unknown keys are skipped. For {"a":1,"message":"z"}, message
        // becomes "z".
        loop@ while (true) {
            when (findNextFieldIndex()) {
                messageDescriptor.index -> {
                    // A second message key replaces the first.
                    builder.message = deserializeString()
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
