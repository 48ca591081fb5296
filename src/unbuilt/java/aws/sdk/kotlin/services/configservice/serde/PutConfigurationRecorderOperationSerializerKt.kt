/*
 * Turns a PutConfigurationRecorderRequest into JSON bytes: an object with an optional
 * ConfigurationRecorder struct and an optional Tags array. Field descriptors are built on each
 * call and registered on one object descriptor, which serializeStruct then uses to write the
 * fields.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutConfigurationRecorderRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutConfigurationRecorderOperationBody(context: ExecutionContext, input: PutConfigurationRecorderRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each field descriptor maps a member to its JSON key and kind, and the object descriptor has
    // to list both before the struct can write them.
    val CONFIGURATIONRECORDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ConfigurationRecorder"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONRECORDER_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out rather than written as null, so a request with neither member
        // gives an empty JSON object.
        input.configurationRecorder?.let { field(CONFIGURATIONRECORDER_DESCRIPTOR, it, ::serializeConfigurationRecorderDocument) }
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                // Each tag is written through serializeTagDocument as one array element, keeping
                // the list's order.
                for (el0 in input.tags) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
