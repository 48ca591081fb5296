/*
 * Writes a RecordingMode as a JSON object, using the key names the matching deserializer reads.
 * Each override is encoded through serializeRecordingModeOverrideDocument.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.RecordingMode
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRecordingModeDocument(serializer: Serializer, input: RecordingMode) {
    val recordingFrequencyDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("recordingFrequency"))
    val recordingModeOverridesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("recordingModeOverrides"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(recordingFrequencyDescriptor)
        field(recordingModeOverridesDescriptor)
    }
    serializer.serializeStruct(objectDescriptor) {
        // recordingFrequency is written on every call as its enum value string, because it is
        // accessed without a null check.
        field(recordingFrequencyDescriptor, input.recordingFrequency.value)
        // The recordingModeOverrides key is left out entirely when the list is null. An empty list
        // still goes through listField with no elements.
        input.recordingModeOverrides?.let { it0 ->
            listField(recordingModeOverridesDescriptor) {
                for (el0 in it0) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeRecordingModeOverrideDocument))
                }
            }
        }
    }
}
