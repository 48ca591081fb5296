/*
 * Writes a RecordingModeOverride as a JSON object whose keys match those read by
 * deserializeRecordingModeOverrideDocument. serializeRecordingModeDocument calls it for each
 * override in its list.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.RecordingModeOverride
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRecordingModeOverrideDocument(serializer: Serializer, input: RecordingModeOverride) {
    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val recordingFrequencyDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("recordingFrequency"))
    val resourceTypesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceTypes"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(descriptionDescriptor)
        field(recordingFrequencyDescriptor)
        field(resourceTypesDescriptor)
    }
    serializer.serializeStruct(objectDescriptor) {
        // description is optional, and its key is omitted when the value is null.
        input.description?.let { field(descriptionDescriptor, it) }
        // resourceTypes is written on every call as an array of enum value strings. It has no null
        // guard, so an empty list still produces the key.
        listField(resourceTypesDescriptor) {
            for (el0 in input.resourceTypes) {
                serializeString(el0.value)
            }
        }
        // recordingFrequency is written last, after the list, and is always present since it is
        // accessed without a null check.
        field(recordingFrequencyDescriptor, input.recordingFrequency.value)
    }
}
