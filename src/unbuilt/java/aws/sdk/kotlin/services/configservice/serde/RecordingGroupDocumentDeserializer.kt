/*
 * Reads a JSON object into a RecordingGroup by matching each incoming key to one of five field
 * descriptors and storing the decoded value on a builder. Nested structures go to their own
 * document deserializers, and the resource type list is read element by element. Once the object
 * ends, the builder's correctErrors runs before build, so the result is only produced after every
 * key has been consumed.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.RecordingGroup
import aws.sdk.kotlin.services.configservice.model.ResourceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRecordingGroupDocument(deserializer: Deserializer): RecordingGroup {
    val builder = RecordingGroup.Builder()
    val ALLSUPPORTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("allSupported"))
    val EXCLUSIONBYRESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("exclusionByResourceTypes"))
    val INCLUDEGLOBALRESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("includeGlobalResourceTypes"))
    val RECORDINGSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("recordingStrategy"))
    val RESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceTypes"))
    // These descriptors must be registered here so that findNextFieldIndex can map a JSON key to
    // the index that the when below compares against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLSUPPORTED_DESCRIPTOR)
        field(EXCLUSIONBYRESOURCETYPES_DESCRIPTOR)
        field(INCLUDEGLOBALRESOURCETYPES_DESCRIPTOR)
        field(RECORDINGSTRATEGY_DESCRIPTOR)
        field(RESOURCETYPES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys may arrive in any order. A null index marks the end of the object, and any key
            // not registered above is skipped with skipValue, so unknown fields don't stop the
            // read.
            when (findNextFieldIndex()) {
                ALLSUPPORTED_DESCRIPTOR.index -> builder.allSupported = deserializeBoolean()
                EXCLUSIONBYRESOURCETYPES_DESCRIPTOR.index -> builder.exclusionByResourceTypes = deserializeExclusionByResourceTypesDocument(deserializer)
                INCLUDEGLOBALRESOURCETYPES_DESCRIPTOR.index -> builder.includeGlobalResourceTypes = deserializeBoolean()
                RECORDINGSTRATEGY_DESCRIPTOR.index -> builder.recordingStrategy = deserializeRecordingStrategyDocument(deserializer)
                RESOURCETYPES_DESCRIPTOR.index -> {
                    // A present but empty array, such as "resourceTypes": [], still sets an empty
                    // list rather than leaving the field unset.
                    val col0 = mutableListOf<ResourceType>()
                    deserializer.deserializeList(RESOURCETYPES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) ResourceType.fromValue(deserializeString()) else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                    }
                    builder.resourceTypes = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the whole object is read, so it sees every value set above.
    builder.correctErrors()
    return builder.build()
}
