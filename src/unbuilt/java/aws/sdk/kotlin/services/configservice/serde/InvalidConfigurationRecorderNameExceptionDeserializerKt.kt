/*
 * Parses the JSON body of an InvalidConfigurationRecorderNameException error into a builder
 * supplied by the caller, filling only its message from the "message" key. Other keys are ignored,
 * and a missing key leaves message as the builder had it. The JvmName annotation fixes the JVM
 * class name of this top-level function.
 */
@file:JvmName("InvalidConfigurationRecorderNameExceptionDeserializerKt")

package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.InvalidConfigurationRecorderNameException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInvalidConfigurationRecorderNameExceptionError(
    builder: InvalidConfigurationRecorderNameException.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)
    val messageDescriptor = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("message"),
    )
    // With only message declared, findNextFieldIndex maps just that key to
    // messageDescriptor.index.
    val objDescriptor = SdkObjectDescriptor.build { field(messageDescriptor) }
    deserializer.deserializeStruct(objDescriptor) {
        // Each pass handles one key: message is read as a string, null ends the loop at the
        // object's end, and others are skipped. For {"x":0,"message":"r"}, message becomes "r".
        loop@ while (true) {
            when (findNextFieldIndex()) {
                messageDescriptor.index -> {
                    // A repeated message key overwrites the earlier one.
                    builder.message = deserializeString()
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
