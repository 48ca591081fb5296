/*
 * Reads one StoredQueryMetadata JSON object from a deserializer the caller already holds. It
 * copies Description, QueryArn, QueryId and QueryName into a builder and returns the built value.
 * Because the deserializer is shared, the call consumes just this object and leaves the stream
 * after its closing brace, so a caller walking a list can call it once per element.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.StoredQueryMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeStoredQueryMetadataDocument(deserializer: Deserializer): StoredQueryMetadata {
    val builder = StoredQueryMetadata.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val QUERYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QueryArn"))
    val QUERYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QueryId"))
    val QUERYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QueryName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(QUERYARN_DESCRIPTOR)
        field(QUERYID_DESCRIPTOR)
        field(QUERYNAME_DESCRIPTOR)
    }
    // Members may come in any order, and each one is matched by name. For
    // {"QueryId":"q-2","QueryArn":"arn:q-2","QueryName":"instances"}, description is never set and
    // stays null.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                QUERYARN_DESCRIPTOR.index -> builder.queryArn = deserializeString()
                QUERYID_DESCRIPTOR.index -> builder.queryId = deserializeString()
                QUERYNAME_DESCRIPTOR.index -> builder.queryName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
