/*
 * Encodes a PutServiceLinkedConfigurationRecorderRequest as one JSON object with an optional
 * ServicePrincipal string and an optional Tags list. It returns the bytes that the operation
 * serializer puts in the request body.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutServiceLinkedConfigurationRecorderRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializePutServiceLinkedConfigurationRecorderOperationBody(context: ExecutionContext, input: PutServiceLinkedConfigurationRecorderRequest): ByteArray {
    val serializer = JsonSerializer()
    
    // The JSON names given here are the exact keys written on the wire, and the descriptors are
    // rebuilt on each call.
    val SERVICEPRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServicePrincipal"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
  val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(SERVICEPRINCIPAL_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
  }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out entirely, so a request with neither value serializes to an
        // empty object, {}.
        input.servicePrincipal?.let{field(SERVICEPRINCIPAL_DESCRIPTOR, it)}
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // serializeTagDocument writes each tag as a nested object, and an empty but
                    // non-null list still produces "Tags": [].
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))}
            }
        }
    }
    return serializer.toByteArray()
}
