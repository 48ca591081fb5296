/*
 * Reads one JSON object into a RecordingStrategy by asking the deserializer for each next field in
 * turn. The useOnly key is mapped into a builder, other keys are discarded, and the builder is
 * finished once the object ends.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.RecordingStrategy
import aws.sdk.kotlin.services.configservice.model.RecordingStrategyType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRecordingStrategyDocument(deserializer: Deserializer): RecordingStrategy {
    val builder = RecordingStrategy.Builder()
    val USEONLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("useOnly"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(USEONLY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each incoming key is matched to the index its descriptor received when added to
            // OBJ_DESCRIPTOR.
            when (findNextFieldIndex()) {
                USEONLY_DESCRIPTOR.index -> builder.useOnly = RecordingStrategyType.fromValue(deserializeString())
                // A null index means the object has no more fields, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build even when the object was empty and nothing was set.
    builder.correctErrors()
    return builder.build()
}
