/*
 * Writes an AssociateResourceTypesRequest as a JSON object with ConfigurationRecorderArn and
 * ResourceTypes fields. The field descriptors give each key its name and kind.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AssociateResourceTypesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAssociateResourceTypesOperationBody(context: ExecutionContext, input: AssociateResourceTypesRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONFIGURATIONRECORDERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationRecorderArn"))
    val RESOURCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceTypes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONRECORDERARN_DESCRIPTOR)
        field(RESOURCETYPES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out of the object entirely rather than written as null.
        input.configurationRecorderArn?.let { field(CONFIGURATIONRECORDERARN_DESCRIPTOR, it) }
        input.resourceTypes?.let { listField(RESOURCETYPES_DESCRIPTOR) {
                for (el0 in it) {
                    // Each element is written through its value as a plain string, so a list of
                    // two entries becomes a JSON array of two strings in the same order.
                    serializeString(el0.value)
                }
            } }
    }
    // Returns the finished object's bytes, which the operation serializer wraps as the request
    // body.
    return serializer.toByteArray()
}
