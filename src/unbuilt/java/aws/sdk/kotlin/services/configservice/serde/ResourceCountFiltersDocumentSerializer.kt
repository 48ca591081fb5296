/*
 * Writes a ResourceCountFilters as a JSON object with up to three keys. Each key is declared in an
 * object descriptor, and only the properties that are set are written.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ResourceCountFilters
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeResourceCountFiltersDocument(`serializer`: Serializer, input: ResourceCountFilters) {
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Region"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ResourceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }
    `serializer`.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is null-checked, so an unset filter writes no key instead of a null. The
        // enum is written as its value string, so a set resourceType writes that constant's value
        // under ResourceType.
        input.resourceType?.let { field(RESOURCETYPE_DESCRIPTOR, it.value) }
        input.accountId?.let { field(ACCOUNTID_DESCRIPTOR, it) }
        input.region?.let { field(REGION_DESCRIPTOR, it) }
    }
}
