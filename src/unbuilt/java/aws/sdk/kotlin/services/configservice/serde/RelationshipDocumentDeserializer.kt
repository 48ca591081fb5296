/*
 * Reads one JSON object into a Relationship by looping over its fields and copying four known keys
 * into a builder. Three keys hold plain strings, and resourceType is turned into a ResourceType
 * enum. Any other key is skipped, and the builder is completed after the object ends.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.Relationship
import aws.sdk.kotlin.services.configservice.model.ResourceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRelationshipDocument(deserializer: Deserializer): Relationship {
    val builder = Relationship.Builder()
    val RELATIONSHIPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("relationshipName"))
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceId"))
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceName"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("resourceType"))
    // Registering these four fields gives each descriptor the index that the when branches below
    // compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RELATIONSHIPNAME_DESCRIPTOR)
        field(RESOURCEID_DESCRIPTOR)
        field(RESOURCENAME_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys are matched by their JSON name. The three string fields are stored as read, and
            // resourceType goes through ResourceType.fromValue.
            when (findNextFieldIndex()) {
                RELATIONSHIPNAME_DESCRIPTOR.index -> builder.relationshipName = deserializeString()
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                RESOURCENAME_DESCRIPTOR.index -> builder.resourceName = deserializeString()
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = ResourceType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys missing from the input leave their builder properties untouched before correctErrors
    // and build run.
    builder.correctErrors()
    return builder.build()
}
