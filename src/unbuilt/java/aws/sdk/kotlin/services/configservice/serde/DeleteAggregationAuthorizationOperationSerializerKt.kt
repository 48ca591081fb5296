/*
 * Encodes a DeleteAggregationAuthorizationRequest as a JSON object with AuthorizedAccountId and
 * AuthorizedAwsRegion members. Field descriptors map each property to its JSON name, the object
 * descriptor lists them, and serializeStruct writes only the non-null ones.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DeleteAggregationAuthorizationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeleteAggregationAuthorizationOperationBody(context: ExecutionContext, input: DeleteAggregationAuthorizationRequest): ByteArray {
    val serializer = JsonSerializer()
    val AUTHORIZEDACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AuthorizedAccountId"))
    
    val AUTHORIZEDAWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AuthorizedAwsRegion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHORIZEDACCOUNTID_DESCRIPTOR)
        field(AUTHORIZEDAWSREGION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped rather than written as null. For example, with only
        // authorizedAccountId = "123" set, the result is {"AuthorizedAccountId":"123"}.
        input.authorizedAccountId?.let {field(AUTHORIZEDACCOUNTID_DESCRIPTOR, it) }
        input.authorizedAwsRegion?.let {field(AUTHORIZEDAWSREGION_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
