/*
 * Reads one JSON object into a ResourceIdentifier from a Deserializer the caller positions, so it
 * can decode an element of a larger document. The loop matches each known key to its descriptor,
 * decodes the value by kind (timestamp, string or enum) and stores it on a builder; unknown keys
 * are skipped. The builder is corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ResourceIdentifier
import aws.sdk.kotlin.services.configservice.model.ResourceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeResourceIdentifierDocument(deserializer: Deserializer): ResourceIdentifier {
    val builder = ResourceIdentifier.Builder()
    // The member names of this shape start with a lowercase letter on the wire.
    val RESOURCEDELETIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("resourceDeletionTime"))
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceId"))
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("resourceName"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("resourceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCEDELETIONTIME_DESCRIPTOR)
        field(RESOURCEID_DESCRIPTOR)
        field(RESOURCENAME_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The deletion time must be a JSON number of epoch seconds; it is not read as a
                // date string here.
                RESOURCEDELETIONTIME_DESCRIPTOR.index -> builder.resourceDeletionTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                RESOURCENAME_DESCRIPTOR.index -> builder.resourceName = deserializeString()
                // The enum arrives as a string and is converted with ResourceType.fromValue;
                // whatever that function returns for an unlisted value is what the builder
                // receives.
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = ResourceType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
