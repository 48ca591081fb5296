/*
 * Reads one JSON object into a CustomPolicyDetails. Three descriptors are registered in
 * OBJ_DESCRIPTOR, and the object's members are then walked one by one. Each matched member is read
 * with the decoder for its kind and stored on a builder, and unknown members are skipped. When the
 * object ends, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.CustomPolicyDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeCustomPolicyDetailsDocument(deserializer: Deserializer): CustomPolicyDetails {
    val builder = CustomPolicyDetails.Builder()
    // EnableDebugLogDelivery is the only Boolean member, so its branch uses deserializeBoolean. A
    // JSON string value there would not match that decoder.
    val ENABLEDEBUGLOGDELIVERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnableDebugLogDelivery"))
    val POLICYRUNTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PolicyRuntime"))
    val POLICYTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PolicyText"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLEDEBUGLOGDELIVERY_DESCRIPTOR)
        field(POLICYRUNTIME_DESCRIPTOR)
        field(POLICYTEXT_DESCRIPTOR)
    }
    // findNextFieldIndex yields the matching descriptor's index, or null at the end of the object.
    // A repeated key overwrites the earlier value on the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                ENABLEDEBUGLOGDELIVERY_DESCRIPTOR.index -> builder.enableDebugLogDelivery = deserializeBoolean()
                POLICYRUNTIME_DESCRIPTOR.index -> builder.policyRuntime = deserializeString()
                POLICYTEXT_DESCRIPTOR.index -> builder.policyText = deserializeString()
                // Null leaves the labelled loop. The unmatched branch calls skipValue so parsing
                // can move on to the next member.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder reaches correctErrors only after the whole object has been consumed.
    builder.correctErrors()
    return builder.build()
}
