/*
 * Encodes a PutConfigRuleRequest as a JSON object with at most two members, ConfigRule and Tags.
 * The operation serializer uses the resulting bytes as the request body.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutConfigRuleRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutConfigRuleOperationBody(context: ExecutionContext, input: PutConfigRuleRequest): ByteArray {
    val serializer = JsonSerializer()
    val CONFIGRULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ConfigRule"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))

    // The object descriptor registers both field descriptors, so the struct serializer knows which
    // members it may write.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGRULE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out entirely. A null configRule or a null tags writes no key,
        // while an empty tags list still writes an empty Tags array.
        input.configRule?.let { field(CONFIGRULE_DESCRIPTOR, it, ::serializeConfigRuleDocument) }
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // Each tag is wrapped so that serializeTagDocument writes it as one element of
                    // the array, in list order.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagDocument))
                }
            }
        }
    }

    return serializer.toByteArray()
}
