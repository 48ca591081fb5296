/*
 * Writes an AggregateResourceIdentifier as a JSON object, using the same five key names and kinds
 * as the matching deserializer. The serializeStruct block writes four properties unconditionally
 * and writes ResourceName only when it is present.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AggregateResourceIdentifier
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeAggregateResourceIdentifierDocument(serializer: Serializer, input: AggregateResourceIdentifier) {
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
    // Keys are written in the order of these field calls, not in OBJ_DESCRIPTOR registration
    // order, so SourceAccountId comes first and ResourceName comes last.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(SOURCEACCOUNTID_DESCRIPTOR, input.sourceAccountId)
        field(SOURCEREGION_DESCRIPTOR, input.sourceRegion)
        field(RESOURCEID_DESCRIPTOR, input.resourceId)
        // The enum is written as its value string, which is the same string the reader passes to
        // ResourceType.fromValue.
        field(RESOURCETYPE_DESCRIPTOR, input.resourceType.value)
        // When resourceName is null, the let block does not run and the ResourceName key is left
        // out of the output entirely.
        input.resourceName?.let{field(RESOURCENAME_DESCRIPTOR, it)}
    }
}
