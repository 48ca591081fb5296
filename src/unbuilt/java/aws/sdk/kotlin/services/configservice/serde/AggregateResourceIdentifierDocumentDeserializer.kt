/*
 * Reads one JSON object into an AggregateResourceIdentifier. Five field descriptors are built on
 * each call and registered in an object descriptor. The struct loop then matches each incoming
 * key's index against them and writes the value into a builder. Keys it does not know are skipped.
 * Reading ends when no keys remain, and only then are correctErrors and build called on the
 * builder.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AggregateResourceIdentifier
import aws.sdk.kotlin.services.configservice.model.ResourceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeAggregateResourceIdentifierDocument(deserializer: Deserializer): AggregateResourceIdentifier {
    val builder = AggregateResourceIdentifier.Builder()
    // Each descriptor ties a JSON key to one builder property. Its index, which the loop below
    // compares against, is only useful once the descriptor is registered in OBJ_DESCRIPTOR.
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("ResourceId"),
    )
    val RESOURCENAME_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("ResourceName"),
    )
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Enum,
        JsonSerialName("ResourceType"),
    )
    val SOURCEACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("SourceAccountId"),
    )
    val SOURCEREGION_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("SourceRegion"),
    )
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(RESOURCEID_DESCRIPTOR)
        field(RESOURCENAME_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(SOURCEACCOUNTID_DESCRIPTOR)
        field(SOURCEREGION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                RESOURCENAME_DESCRIPTOR.index -> builder.resourceName = deserializeString()
                // ResourceType is an enum kind on the wire, but it is read as a plain string and
                // then converted through ResourceType.fromValue.
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = ResourceType.fromValue(deserializeString())
                SOURCEACCOUNTID_DESCRIPTOR.index -> builder.sourceAccountId = deserializeString()
                SOURCEREGION_DESCRIPTOR.index -> builder.sourceRegion = deserializeString()
                // A null index means the object has no more keys, and break@loop is the only exit
                // from while (true). Any other unmatched index goes to skipValue, which consumes
                // that key's value so the next findNextFieldIndex starts at the following key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Any key absent from the input leaves its builder property untouched. correctErrors runs on
    // the builder before build produces the returned object.
    builder.correctErrors()
    return builder.build()
}
