/*
 * Reads an OrganizationManagedRuleMetadata from a JSON object through the smithy Deserializer.
 * Field descriptors tie JSON keys to indexes. The struct loop asks for the index of each next key
 * and stores the decoded value in a builder, which is finished once the object ends. Keys are
 * accepted in any order, unknown keys are skipped, and a key that never appears leaves its builder
 * property untouched.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.MaximumExecutionFrequency
import aws.sdk.kotlin.services.configservice.model.OrganizationManagedRuleMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun Deserializer.deserializeOrganizationManagedRuleMetadataDocument(): OrganizationManagedRuleMetadata {
    // Values are collected in the builder as they arrive, because key order in the input is not
    // fixed.
    val builder = OrganizationManagedRuleMetadata.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val INPUTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InputParameters"))
    val MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("MaximumExecutionFrequency"))
    val RESOURCEIDSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceIdScope"))
    val RESOURCETYPESSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceTypesScope"))
    val RULEIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RuleIdentifier"))
    val TAGKEYSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TagKeyScope"))
    val TAGVALUESCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TagValueScope"))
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
    // findNextFieldIndex returns null once the object has no more keys, which is the only exit
    // from the loop; an index that matches no descriptor goes to skipValue, so the reader moves
    // past the unknown value instead of failing.
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                INPUTPARAMETERS_DESCRIPTOR.index -> builder.inputParameters = deserializeString()
                // The raw string is converted through MaximumExecutionFrequency.fromValue rather
                // than stored as text.
                MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR.index -> builder.maximumExecutionFrequency = deserializeString().let { MaximumExecutionFrequency.fromValue(it) }
                RESOURCEIDSCOPE_DESCRIPTOR.index -> builder.resourceIdScope = deserializeString()
                RESOURCETYPESSCOPE_DESCRIPTOR.index -> builder.resourceTypesScope = deserializeList(RESOURCETYPESSCOPE_DESCRIPTOR)  {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element is consumed with deserializeNull so the reader stays in
                        // step, and is then dropped, so ["a", null, "b"] becomes a list of two
                        // strings.
                        val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); null }
                        el0?.let { col0.add(it) }
                    }
                    col0
                }
                RULEIDENTIFIER_DESCRIPTOR.index -> builder.ruleIdentifier = deserializeString()
                TAGKEYSCOPE_DESCRIPTOR.index -> builder.tagKeyScope = deserializeString()
                TAGVALUESCOPE_DESCRIPTOR.index -> builder.tagValueScope = deserializeString()
                // Reaching the end of the object breaks out of the labelled while loop, not just
                // the when.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after every key has been read and before build, so anything it sets on the builder is
    // reflected in the returned object.
    builder.correctErrors()
    return builder.build()
}
