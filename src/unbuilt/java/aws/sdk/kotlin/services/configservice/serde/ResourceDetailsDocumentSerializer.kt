/*
 * Writes a ResourceDetails as a JSON object with four keys declared in an object descriptor. Three
 * string properties are written on every call. The schema type is written only when it is set, as
 * its enum value string.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ResourceDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeResourceDetailsDocument(`serializer`: Serializer, input: ResourceDetails) {
    val RESOURCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceConfiguration"))
    val RESOURCECONFIGURATIONSCHEMATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ResourceConfigurationSchemaType"))
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCECONFIGURATION_DESCRIPTOR)
        field(RESOURCECONFIGURATIONSCHEMATYPE_DESCRIPTOR)
        field(RESOURCEID_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }
    `serializer`.serializeStruct(OBJ_DESCRIPTOR) {
        // These three calls pass the properties through as they are, with no null check, unlike
        // the schema type below.
        field(RESOURCEID_DESCRIPTOR, input.resourceId)
        field(RESOURCETYPE_DESCRIPTOR, input.resourceType)
        field(RESOURCECONFIGURATION_DESCRIPTOR, input.resourceConfiguration)
        // A null schema type writes no key, so reading the object back leaves that builder
        // property unset.
        input.resourceConfigurationSchemaType?.let { field(RESOURCECONFIGURATIONSCHEMATYPE_DESCRIPTOR, it.value) }
    }
}
