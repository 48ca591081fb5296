/*
 * Writes a RecordingStrategy as a JSON object whose only possible key is useOnly. It uses the same
 * descriptor shape as the matching reader.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.RecordingStrategy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeRecordingStrategyDocument(serializer: Serializer, input: RecordingStrategy) {
    val USEONLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("useOnly"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(USEONLY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null useOnly writes no key, giving an empty object. Otherwise the enum's value string
        // is written.
        input.useOnly?.let { field(USEONLY_DESCRIPTOR, it.value) }
    }
}
