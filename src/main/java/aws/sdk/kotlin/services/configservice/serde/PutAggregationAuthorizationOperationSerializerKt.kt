/*
 * Writes a PutAggregationAuthorization request as a JSON object. Field descriptors name the JSON
 * keys and their kinds, and the object descriptor groups them. The struct serializer emits only
 * the fields the input sets, and the resulting bytes become the HTTP body.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutAggregationAuthorizationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutAggregationAuthorizationOperationBody(context: ExecutionContext, input: PutAggregationAuthorizationRequest): ByteArray {
    val serializer = JsonSerializer()
    val AUTHORIZEDACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AuthorizedAccountId"))
    val AUTHORIZEDAWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AuthorizedAwsRegion"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHORIZEDACCOUNTID_DESCRIPTOR)
        field(AUTHORIZEDAWSREGION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out of the JSON rather than written as null.
        input.authorizedAccountId?.let { field(AUTHORIZEDACCOUNTID_DESCRIPTOR, it) }
        input.authorizedAwsRegion?.let { field(AUTHORIZEDAWSREGION_DESCRIPTOR, it) }
        // A null tag list leaves out the Tags key, while a non-null list, even an empty one, opens
        // a Tags array.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                // Each tag is wrapped with serializeTagDocument so the list writer can emit it as
                // a nested object.
                for (el0 in input.tags) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
