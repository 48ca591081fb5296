/*
 * Reads one JSON object into an OrganizationCustomPolicyRuleMetadataNoPolicy through a builder.
 * Ten field descriptors give each field's serial kind and JSON key, and the object descriptor
 * groups them so the deserializer can report which known field comes next. A single loop routes
 * each field to a builder property. Three list fields are gathered element by element, with JSON
 * nulls dropped. Enum-typed values arrive as strings and are converted with fromValue.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.MaximumExecutionFrequency
import aws.sdk.kotlin.services.configservice.model.OrganizationConfigRuleTriggerTypeNoSn
import aws.sdk.kotlin.services.configservice.model.OrganizationCustomPolicyRuleMetadataNoPolicy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a whole struct from the deserializer's current position and returns the built model;
 * fields absent from the input are never assigned on the builder. The descriptors are local, so
 * they are recreated on every call.
 */
fun deserializeOrganizationCustomPolicyRuleMetadataNoPolicyDocument(deserializer: Deserializer): OrganizationCustomPolicyRuleMetadataNoPolicy {
    val builder = OrganizationCustomPolicyRuleMetadataNoPolicy.Builder()
        // Each descriptor pairs a serial kind with the exact JSON key. The matching below relies
        // on the index these descriptors carry once they are registered in OBJ_DESCRIPTOR.
        val OrganizationCustomPolicyRuleMetadataNoPolicy_DebugLogDeliveryAccounts_descriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DebugLogDeliveryAccounts"))
    val OrganizationCustomPolicyRuleMetadataNoPolicy_Description_descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val OrganizationCustomPolicyRuleMetadataNoPolicy_InputParameters_descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InputParameters"))
    // Declared as Enum, but the loop reads it with deserializeString and converts it through
    // MaximumExecutionFrequency.fromValue.
    val OrganizationCustomPolicyRuleMetadataNoPolicy_MaximumExecutionFrequency_descriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("MaximumExecutionFrequency"))
    val OrganizationCustomPolicyRuleMetadataNoPolicy_OrganizationConfigRuleTriggerTypes_descriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("OrganizationConfigRuleTriggerTypes"))
    val OrganizationCustomPolicyRuleMetadataNoPolicy_PolicyRuntime_descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PolicyRuntime"))
    val OrganizationCustomPolicyRuleMetadataNoPolicy_ResourceIdScope_descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceIdScope"))
    val OrganizationCustomPolicyRuleMetadataNoPolicy_ResourceTypesScope_descriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceTypesScope"))
    val OrganizationCustomPolicyRuleMetadataNoPolicy_TagKeyScope_descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TagKeyScope"))
    val OrganizationCustomPolicyRuleMetadataNoPolicy_TagValueScope_descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TagValueScope"))
    // All ten descriptors must be registered here, or findNextFieldIndex cannot return their index
    // and their keys would go to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(OrganizationCustomPolicyRuleMetadataNoPolicy_DebugLogDeliveryAccounts_descriptor)
                    field(OrganizationCustomPolicyRuleMetadataNoPolicy_Description_descriptor)
                    field(OrganizationCustomPolicyRuleMetadataNoPolicy_InputParameters_descriptor)
                    field(OrganizationCustomPolicyRuleMetadataNoPolicy_MaximumExecutionFrequency_descriptor)
                    field(OrganizationCustomPolicyRuleMetadataNoPolicy_OrganizationConfigRuleTriggerTypes_descriptor)
                    field(OrganizationCustomPolicyRuleMetadataNoPolicy_PolicyRuntime_descriptor)
                    field(OrganizationCustomPolicyRuleMetadataNoPolicy_ResourceIdScope_descriptor)
                    field(OrganizationCustomPolicyRuleMetadataNoPolicy_ResourceTypesScope_descriptor)
                    field(OrganizationCustomPolicyRuleMetadataNoPolicy_TagKeyScope_descriptor)
                    field(OrganizationCustomPolicyRuleMetadataNoPolicy_TagValueScope_descriptor)
        }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads one field. The loop ends only when findNextFieldIndex returns null at
        // the end of the object.
        loop@while(true) {
            when (findNextFieldIndex()) {
                    OrganizationCustomPolicyRuleMetadataNoPolicy_DebugLogDeliveryAccounts_descriptor.index -> {
                            // A new list is made for each occurrence of the key. An empty JSON
                            // array therefore yields an empty list rather than leaving the
                            // property unset.
                            val col0 = mutableListOf<String>()
                            deserializeList(OrganizationCustomPolicyRuleMetadataNoPolicy_DebugLogDeliveryAccounts_descriptor) {
                                while (hasNextElement()) {
                                    // A null element is still consumed with deserializeNull so the
                                    // reader moves past it, and continue then skips the add. For
                                    // example, ["a", null, "b"] becomes [a, b].
                                    val el0 = if (nextHasValue()) {
                                        deserializeString()

                                    } else {
                                        deserializeNull()
                                        continue
                                    }
                                    col0.add(el0)
                                }
                            }
                            // Plain assignment means that if the key appears twice in the object,
                            // only the later list is kept.
                            builder.debugLogDeliveryAccounts = col0
                        }
                        // Scalar string fields are read directly. The same last-one-wins rule
                        // applies if a key repeats.
                        OrganizationCustomPolicyRuleMetadataNoPolicy_Description_descriptor.index -> builder.description = deserializeString()
                        OrganizationCustomPolicyRuleMetadataNoPolicy_InputParameters_descriptor.index -> builder.inputParameters = deserializeString()
                        // The raw string is passed to fromValue as is.
                        OrganizationCustomPolicyRuleMetadataNoPolicy_MaximumExecutionFrequency_descriptor.index -> builder.maximumExecutionFrequency = MaximumExecutionFrequency.fromValue(deserializeString())
                        OrganizationCustomPolicyRuleMetadataNoPolicy_OrganizationConfigRuleTriggerTypes_descriptor.index -> {
                            // Trigger types follow the same list pattern, but each non-null
                            // element is converted with
                            // OrganizationConfigRuleTriggerTypeNoSn.fromValue before it is added.
                            val col0 = mutableListOf<OrganizationConfigRuleTriggerTypeNoSn>()
                            deserializeList(OrganizationCustomPolicyRuleMetadataNoPolicy_OrganizationConfigRuleTriggerTypes_descriptor) {
                                while (hasNextElement()) {
                                    val el0 = if (nextHasValue()) {
                                        OrganizationConfigRuleTriggerTypeNoSn.fromValue(deserializeString())
                                    } else {
                                        deserializeNull()
                                        continue
                                    }
                                    col0.add(el0)
                                }
                            }
                            builder.organizationConfigRuleTriggerTypes = col0
                        }
                            // PolicyRuntime is a plain string, unlike MaximumExecutionFrequency,
                            // so no conversion is applied.
                            OrganizationCustomPolicyRuleMetadataNoPolicy_PolicyRuntime_descriptor.index -> builder.policyRuntime = deserializeString()
                        OrganizationCustomPolicyRuleMetadataNoPolicy_ResourceIdScope_descriptor.index -> builder.resourceIdScope = deserializeString()
                        // ResourceTypesScope uses the same pattern as DebugLogDeliveryAccounts: a
                        // string list with null elements dropped.
                        OrganizationCustomPolicyRuleMetadataNoPolicy_ResourceTypesScope_descriptor.index -> {
                            val col0 = mutableListOf<String>()
                            deserializeList(OrganizationCustomPolicyRuleMetadataNoPolicy_ResourceTypesScope_descriptor) {
                                while (hasNextElement()) {
                                    val el0 = if (nextHasValue()) {
                                        deserializeString()

                                    } else {
                                        deserializeNull()
                                        continue
                                    }
                                    col0.add(el0)
                                }
                            }
                            builder.resourceTypesScope = col0
                        }
                        OrganizationCustomPolicyRuleMetadataNoPolicy_TagKeyScope_descriptor.index -> builder.tagKeyScope = deserializeString()
                        OrganizationCustomPolicyRuleMetadataNoPolicy_TagValueScope_descriptor.index -> builder.tagValueScope = deserializeString()
                        // A null index marks the end of the object and leaves the labelled outer
                        // loop. Any other index not matched above, such as an unknown key, is
                        // passed to skipValue so parsing continues past it.
                        null -> break@loop
                    else -> skipValue()
            }
        }
    }

            // correctErrors runs after every field has been read and before build, so it works on
            // the complete set of parsed values.
            builder.correctErrors()
            return builder.build()
}
