/*
 * Reads one JSON object into a ResourceDetails through its builder, using the same four keys that
 * the ResourceDetails serializer writes. The four field descriptors are registered, the loop
 * dispatches on each key's index, and the builder is finalised after the object closes. Unknown
 * keys are skipped, so extra fields in the input do not stop parsing.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ResourceConfigurationSchemaType
import aws.sdk.kotlin.services.configservice.model.ResourceDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeResourceDetailsDocument(deserializer: Deserializer): ResourceDetails {
    val builder = ResourceDetails.Builder()
    val RESOURCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceConfiguration"))
    val RESOURCECONFIGURATIONSCHEMATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ResourceConfigurationSchemaType"))
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
    // ResourceType is declared as a plain string, while the schema type is an enum kind. Only the
    // schema type is therefore converted through fromValue.
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCECONFIGURATION_DESCRIPTOR)
        field(RESOURCECONFIGURATIONSCHEMATYPE_DESCRIPTOR)
        field(RESOURCEID_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object is exhausted. Other indices are matched against the
            // registered descriptors, and any index that matches none of them goes to skipValue.
            when (findNextFieldIndex()) {
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                RESOURCECONFIGURATION_DESCRIPTOR.index -> builder.resourceConfiguration = deserializeString()
                RESOURCECONFIGURATIONSCHEMATYPE_DESCRIPTOR.index -> builder.resourceConfigurationSchemaType = ResourceConfigurationSchemaType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
