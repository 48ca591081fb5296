/*
 * Reads a RecordingMode JSON object from a Deserializer and returns a RecordingMode. Each override
 * element is decoded by deserializeRecordingModeOverrideDocument. Both field descriptors are
 * registered in objectDescriptor, so findNextFieldIndex can report which key was just read. The
 * loop runs until that call returns null. Values collect in the builder, which passes through
 * correctErrors before build.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.RecordingFrequency
import aws.sdk.kotlin.services.configservice.model.RecordingMode
import aws.sdk.kotlin.services.configservice.model.RecordingModeOverride
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRecordingModeDocument(deserializer: Deserializer): RecordingMode {
    val builder = RecordingMode.Builder()
    val recordingFrequencyDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("recordingFrequency"))
    val recordingModeOverridesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("recordingModeOverrides"))
    val objectDescriptor = SdkObjectDescriptor.build {
        field(recordingFrequencyDescriptor)
        field(recordingModeOverridesDescriptor)
    }
    deserializer.deserializeStruct(objectDescriptor) {
        // Keys may arrive in any order, and each pass handles one key. A repeated key overwrites
        // the earlier builder value. Keys not registered in objectDescriptor are consumed by
        // skipValue, which keeps the stream aligned for the next key.
        loop@while (true) {
            when (findNextFieldIndex()) {
                recordingFrequencyDescriptor.index -> builder.recordingFrequency = RecordingFrequency.fromValue(deserializeString())
                // The list is read with the same deserializer, so each element's nested object is
                // parsed in place by deserializeRecordingModeOverrideDocument.
                recordingModeOverridesDescriptor.index -> builder.recordingModeOverrides = deserializer.deserializeList(recordingModeOverridesDescriptor) {
                    val col0 = mutableListOf<RecordingModeOverride>()
                    while (hasNextElement()) {
                        // JSON null elements are read with deserializeNull and dropped, so an
                        // array of [null, {...}] yields a one-element list.
                        val el0 = if (nextHasValue()) {
                            deserializeRecordingModeOverrideDocument(deserializer)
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
