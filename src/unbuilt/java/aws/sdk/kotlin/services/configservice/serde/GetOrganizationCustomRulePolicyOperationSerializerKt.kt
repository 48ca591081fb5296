/*
 * Writes the GetOrganizationCustomRulePolicy request as a JSON object with a single
 * OrganizationConfigRuleName key.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetOrganizationCustomRulePolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * The descriptors and serializer are rebuilt on every call, and the returned bytes are the
 * finished JSON text.
 */
internal fun serializeGetOrganizationCustomRulePolicyOperationBody(context: ExecutionContext, input: GetOrganizationCustomRulePolicyRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    val ORGANIZATIONCONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrganizationConfigRuleName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ORGANIZATIONCONFIGRULENAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null rule name is left out entirely, which makes the body an empty JSON object; this
        // function does not check whether the name is present.
        input.organizationConfigRuleName?.let { field(ORGANIZATIONCONFIGRULENAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
