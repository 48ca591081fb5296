/*
 * Reads a RecordingModeOverride JSON object into a RecordingModeOverride, and
 * deserializeRecordingModeDocument calls it once per list element. description is kept as a plain
 * string, recordingFrequency becomes an enum from its string, and resourceTypes becomes a list of
 * enums. The builder is filled as keys appear, and unknown keys are skipped. The loop ends when
 * findNextFieldIndex returns null, and the builder then goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.RecordingFrequency
import aws.sdk.kotlin.services.configservice.model.RecordingModeOverride
import aws.sdk.kotlin.services.configservice.model.ResourceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRecordingModeOverrideDocument(deserializer: Deserializer): RecordingModeOverride {
    val builder = RecordingModeOverride.Builder()
    val descriptionDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val recordingFrequencyDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("recordingFrequency"))
    val resourceTypesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceTypes"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(descriptionDescriptor)
        field(recordingFrequencyDescriptor)
        field(resourceTypesDescriptor)
    }
    deserializer.deserializeStruct(objectDescriptor) {
        // Fields are matched by the index each descriptor has in objectDescriptor, not by position
        // in the input. A repeated key replaces the earlier value, so the last occurrence wins.
        loop@while (true) {
            when (findNextFieldIndex()) {
                descriptionDescriptor.index -> builder.description = deserializeString()
                recordingFrequencyDescriptor.index -> builder.recordingFrequency = RecordingFrequency.fromValue(deserializeString())
                resourceTypesDescriptor.index -> builder.resourceTypes = deserializer.deserializeList(resourceTypesDescriptor) {
                    val col0 = mutableListOf<ResourceType>()
                    while (hasNextElement()) {
                        // Each non-null string element becomes a ResourceType. Null elements are
                        // consumed and left out, so ["X", null] gives a list of one entry.
                        val el0 = if (nextHasValue()) {
                            ResourceType.fromValue(deserializeString())
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors()
        .build()
}
