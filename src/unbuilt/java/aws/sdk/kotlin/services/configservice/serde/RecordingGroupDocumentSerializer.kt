/*
 * Writes a RecordingGroup as a JSON object, using the same five field names that its deserializer
 * reads. The two booleans are passed straight to field. The resource type list is written only
 * when non-null, and the two nested structures are written only when present, each by its own
 * document serializer.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.RecordingGroup
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRecordingGroupDocument(serializer: Serializer, input: RecordingGroup) {
    val ALLSUPPORTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("allSupported"))
    val EXCLUSIONBYRESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("exclusionByResourceTypes"))
    val INCLUDEGLOBALRESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("includeGlobalResourceTypes"))
    val RECORDINGSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("recordingStrategy"))
    val RESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceTypes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLSUPPORTED_DESCRIPTOR)
        field(EXCLUSIONBYRESOURCETYPES_DESCRIPTOR)
        field(INCLUDEGLOBALRESOURCETYPES_DESCRIPTOR)
        field(RECORDINGSTRATEGY_DESCRIPTOR)
        field(RESOURCETYPES_DESCRIPTOR)
    }
    // Keys are written in a different order from the descriptors. Because
    // deserializeRecordingGroupDocument matches keys by name, the order does not matter on read.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(ALLSUPPORTED_DESCRIPTOR, input.allSupported)
        field(INCLUDEGLOBALRESOURCETYPES_DESCRIPTOR, input.includeGlobalResourceTypes)
        if (input.resourceTypes != null) {
            listField(RESOURCETYPES_DESCRIPTOR) {
                for (el0 in input.resourceTypes) {
                    // Each ResourceType is written as its string value, which is the form that
                    // deserializeRecordingGroupDocument passes to ResourceType.fromValue on read.
                    serializeString(el0.value)
                }
            }
        }
        input.exclusionByResourceTypes?.let { field(EXCLUSIONBYRESOURCETYPES_DESCRIPTOR, it, ::serializeExclusionByResourceTypesDocument) }
        input.recordingStrategy?.let { field(RECORDINGSTRATEGY_DESCRIPTOR, it, ::serializeRecordingStrategyDocument) }
    }
}
