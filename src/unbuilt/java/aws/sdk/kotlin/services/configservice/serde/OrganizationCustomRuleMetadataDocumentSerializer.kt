/*
 * Writes an OrganizationCustomRuleMetadata as a JSON object through the smithy Serializer. Each
 * property gets a field descriptor that names its JSON key, and all of them are registered in one
 * object descriptor. serializeStruct then emits fields in the order of the calls inside its block.
 * Nullable properties are written only when set, so an unset one leaves its key out instead of
 * writing null, while the Lambda function ARN and the trigger-type list are written
 * unconditionally.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.OrganizationCustomRuleMetadata
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun Serializer.serializeOrganizationCustomRuleMetadataDocument(input: OrganizationCustomRuleMetadata) {
    // The descriptors are rebuilt on every call, and each SerialKind marks how the value is
    // encoded; the Enum field is still written as its string value below.
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val INPUTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InputParameters"))
    val LAMBDAFUNCTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LambdaFunctionArn"))
    val MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("MaximumExecutionFrequency"))
    val ORGANIZATIONCONFIGRULETRIGGERTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("OrganizationConfigRuleTriggerTypes"))
    val RESOURCEIDSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceIdScope"))
    val RESOURCETYPESSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceTypesScope"))
    val TAGKEYSCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TagKeyScope"))
    val TAGVALUESCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TagValueScope"))
    // Registration order here need not match the write order inside serializeStruct, since each
    // field is named by its own descriptor when written.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
     field(DESCRIPTION_DESCRIPTOR)
     field(INPUTPARAMETERS_DESCRIPTOR)
     field(LAMBDAFUNCTIONARN_DESCRIPTOR)
     field(MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR)
     field(ORGANIZATIONCONFIGRULETRIGGERTYPES_DESCRIPTOR)
     field(RESOURCEIDSCOPE_DESCRIPTOR)
     field(RESOURCETYPESSCOPE_DESCRIPTOR)
     field(TAGKEYSCOPE_DESCRIPTOR)
     field(TAGVALUESCOPE_DESCRIPTOR)
    }
    serializeStruct(OBJ_DESCRIPTOR) {
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        // Written with no null check, unlike the optional fields around it, so the input must
        // carry a value here.
        field(LAMBDAFUNCTIONARN_DESCRIPTOR, input.lambdaFunctionArn)
        // Each trigger type is written as its string value, and the key is always present, so an
        // empty list still yields an empty JSON array.
        listField(ORGANIZATIONCONFIGRULETRIGGERTYPES_DESCRIPTOR) {
            for(el0 in input.organizationConfigRuleTriggerTypes) {
                serializeString(el0.value)
            }
        }
        input.inputParameters?.let { field(INPUTPARAMETERS_DESCRIPTOR, it) }
        input.maximumExecutionFrequency?.let { field(MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR, it.value) }
        // The key is emitted only when the scope list itself is set, and its elements are written
        // as plain strings.
        input.resourceTypesScope?.let {
            listField(RESOURCETYPESSCOPE_DESCRIPTOR) {
                for(el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.resourceIdScope?.let { field(RESOURCEIDSCOPE_DESCRIPTOR, it) }
        input.tagKeyScope?.let { field(TAGKEYSCOPE_DESCRIPTOR, it) }
        input.tagValueScope?.let { field(TAGVALUESCOPE_DESCRIPTOR, it) }
    }
}
