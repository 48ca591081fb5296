/*
 * Writes a CustomPolicyDetails as a JSON object. It uses the same three member names and kinds as
 * deserializeCustomPolicyDetailsDocument, so its output uses the member names that reader matches.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.CustomPolicyDetails
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeCustomPolicyDetailsDocument(serializer: Serializer, input: CustomPolicyDetails) {
    val ENABLEDEBUGLOGDELIVERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnableDebugLogDelivery"))
    val POLICYRUNTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PolicyRuntime"))
    val POLICYTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PolicyText"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLEDEBUGLOGDELIVERY_DESCRIPTOR)
        field(POLICYRUNTIME_DESCRIPTOR)
        field(POLICYTEXT_DESCRIPTOR)
    }
    // The field calls write PolicyRuntime, PolicyText and then EnableDebugLogDelivery, which is
    // not the order in which the descriptors were registered. Each value is paired with its
    // descriptor, so the JSON member names come from the descriptors rather than from the order of
    // the calls.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(POLICYRUNTIME_DESCRIPTOR, input.policyRuntime)
        field(POLICYTEXT_DESCRIPTOR, input.policyText)
        field(ENABLEDEBUGLOGDELIVERY_DESCRIPTOR, input.enableDebugLogDelivery)
    }
}
