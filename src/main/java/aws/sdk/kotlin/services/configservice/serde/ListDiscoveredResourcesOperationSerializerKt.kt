/*
 * Encodes a ListDiscoveredResourcesRequest as the JSON bytes of the request body. Each descriptor
 * ties a request property to a JSON key and a kind. Only non-null properties are written into one
 * JSON object, and that object is returned as a byte array.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ListDiscoveredResourcesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeListDiscoveredResourcesOperationBody(context: ExecutionContext, input: ListDiscoveredResourcesRequest): ByteArray {
    val serializer = JsonSerializer()
    val INCLUDE_DELETED_RESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("includeDeletedResources"))
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("limit"))
    val NEXT_TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val RESOURCE_IDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceIds"))
    val RESOURCE_NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceName"))
    val RESOURCE_TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("resourceType"))
    // The order of the fields here sets each descriptor's index within the object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INCLUDE_DELETED_RESOURCES_DESCRIPTOR)
        field(LIMIT_DESCRIPTOR)
        field(NEXT_TOKEN_DESCRIPTOR)
        field(RESOURCE_IDS_DESCRIPTOR)
        field(RESOURCE_NAME_DESCRIPTOR)
        field(RESOURCE_TYPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out instead of being written as JSON null. For example, a
        // request with only limit = 10 set gives {"limit":10}.
        input.includeDeletedResources?.let { field(INCLUDE_DELETED_RESOURCES_DESCRIPTOR, it) }
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXT_TOKEN_DESCRIPTOR, it) }
        // A list that is non-null but empty is still written as "resourceIds":[], which differs
        // from leaving the key out.
        if (input.resourceIds != null) {
            listField(RESOURCE_IDS_DESCRIPTOR) {
                for (el0 in input.resourceIds) {
                    serializeString(el0)
                }
            }
        }
        input.resourceName?.let { field(RESOURCE_NAME_DESCRIPTOR, it) }
        // The enum is sent as its string value, not as the Kotlin enum object.
        input.resourceType?.let { field(RESOURCE_TYPE_DESCRIPTOR, it.value) }
    }

    return serializer.toByteArray()
}
