/*
 * Writes an OrganizationManagedRuleMetadata value as a JSON object through the given Serializer.
 * It first builds one field descriptor per JSON key and registers them in an object descriptor,
 * then opens a struct and writes each member that has a value. Null optional members are left out
 * of the object rather than written as null.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.OrganizationManagedRuleMetadata
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeOrganizationManagedRuleMetadataDocument(serializer: Serializer, input: OrganizationManagedRuleMetadata) {
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val INPUTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InputParameters"))
    // Marked as an enum kind; the write below sends the enum's value string, not the Kotlin
    // object.
    val MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("MaximumExecutionFrequency"))
    val RESOURCEIDSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceIdScope"))
    val RESOURCETYPESSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceTypesScope"))
    val RULEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RuleIdentifier"))
    val TAGKEYSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TagKeyScope"))
    val TAGVALUESCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TagValueScope"))
    // Registers all eight keys; adding a member needs a descriptor here and a matching write
    // inside serializeStruct.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(INPUTPARAMETERS_DESCRIPTOR)
        field(MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR)
        field(RESOURCEIDSCOPE_DESCRIPTOR)
        field(RESOURCETYPESSCOPE_DESCRIPTOR)
        field(RULEIDENTIFIER_DESCRIPTOR)
        field(TAGKEYSCOPE_DESCRIPTOR)
        field(TAGVALUESCOPE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // Unlike the other members, this one is written with no null check, so it is always
        // emitted.
        field(RULEIDENTIFIER_DESCRIPTOR, input.ruleIdentifier)
        input.inputParameters?.let { field(INPUTPARAMETERS_DESCRIPTOR, it) }
        input.maximumExecutionFrequency?.let { field(MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR, it.value) }
        // Only null skips the key; an empty list still writes ResourceTypesScope as an empty
        // array, and each element is written as a plain string.
        if (input.resourceTypesScope != null) {
            listField(RESOURCETYPESSCOPE_DESCRIPTOR) {
                for (el in input.resourceTypesScope) {
                    serializeString(el)
                }
            }
        }
        // Keys are written as each call runs, so their order in the output follows these calls
        // rather than the order registered in OBJ_DESCRIPTOR.
        input.resourceIdScope?.let { field(RESOURCEIDSCOPE_DESCRIPTOR, it) }
        input.tagKeyScope?.let { field(TAGKEYSCOPE_DESCRIPTOR, it) }
        input.tagValueScope?.let { field(TAGVALUESCOPE_DESCRIPTOR, it) }
    }
}
