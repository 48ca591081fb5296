/*
 * Parses a JSON error body into the NoAvailableConfigurationRecorderException builder the caller
 * supplies, filling only its message and leaving correction and building to the caller. The
 * JvmName annotation fixes the JVM class name of this top-level function.
 */
@file:JvmName("NoAvailableConfigurationRecorderExceptionDeserializerKt")

package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.NoAvailableConfigurationRecorderException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

// Binds only "message"; other members are skipped.
internal fun deserializeNoAvailableConfigurationRecorderExceptionError(
    builder: NoAvailableConfigurationRecorderException.Builder,
    payload: ByteArray,
) {
    // Each call starts its own deserializer at the beginning of the payload.
    val deserializer = JsonDeserializer(payload)
    val messageDescriptor = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("message"),
    )
    val objDescriptor = SdkObjectDescriptor.build { field(messageDescriptor) }
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                messageDescriptor.index -> {
                    builder.message = deserializeString()
                }
                // Exits once no fields remain; a repeated "message" leaves the last value, and a
                // missing one leaves message as the builder had it.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
