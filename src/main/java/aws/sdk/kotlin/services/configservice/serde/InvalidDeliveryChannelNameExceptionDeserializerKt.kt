/*
 * Reads the JSON body of an InvalidDeliveryChannelNameException error and copies its single known
 * field, "message", into a builder supplied by the caller. The @file:JvmName annotation fixes the
 * JVM class name that holds this top-level function.
 */
@file:JvmName("InvalidDeliveryChannelNameExceptionDeserializerKt")

package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.InvalidDeliveryChannelNameException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInvalidDeliveryChannelNameExceptionError(
    builder: InvalidDeliveryChannelNameException.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)
    val messageDescriptor = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("message"),
    )
    // The descriptor registers only the message field, so findNextFieldIndex can map only that key
    // to an index.
    val objDescriptor = SdkObjectDescriptor.build { field(messageDescriptor) }
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            // Each pass reads one key. The message key is bound as a string, null ends the object,
            // and any other key has its value skipped. For example, in {"message":"x","extra":1}
            // only "x" is kept.
            when (findNextFieldIndex()) {
                messageDescriptor.index -> {
                    // A repeated message key overwrites the earlier value.
                    builder.message = deserializeString()
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
