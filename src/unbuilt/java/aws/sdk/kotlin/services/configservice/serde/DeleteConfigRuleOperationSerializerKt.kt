/*
 * Encodes a DeleteConfigRuleRequest as a JSON object with a single member, ConfigRuleName. That
 * member is declared by a field descriptor inside an object descriptor and written by
 * serializeStruct.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DeleteConfigRuleRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeleteConfigRuleOperationBody(context: ExecutionContext, input: DeleteConfigRuleRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call, and the JSON member name is defined only here.
    val CONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigRuleName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGRULENAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null configRuleName is omitted. With configRuleName = "my-rule", the body is
        // {"ConfigRuleName":"my-rule"}.
        input.configRuleName?.let {field(CONFIGRULENAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
