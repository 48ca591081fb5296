/*
 * Reads one JSON object into a ConfigRule by walking its fields and setting the matching builder
 * properties. Each call builds its own field descriptors and registers them in one object
 * descriptor, which drives the field loop. Strings and enums are read inline. The evaluation-mode
 * list and the nested scope and source objects are handed to their own document readers on the
 * same deserializer. The builder is corrected and built only after the whole object has been
 * consumed.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigRuleState
import aws.sdk.kotlin.services.configservice.model.MaximumExecutionFrequency
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Consumes exactly one object from the deserializer's current position and returns a freshly built
 * ConfigRule; properties absent from the input stay at the builder's defaults.
 */
fun deserializeConfigRuleDocument(deserializer: aws.smithy.kotlin.runtime.serde.Deserializer): aws.sdk.kotlin.services.configservice.model.ConfigRule {
    val builder = aws.sdk.kotlin.services.configservice.model.ConfigRule.Builder()
    val CONFIGRULEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigRuleArn"))
    val CONFIGRULEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigRuleId"))
    val CONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigRuleName"))
    val CONFIGRULESTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ConfigRuleState"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatedBy"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val EVALUATIONMODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EvaluationModes"))
    val INPUTPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InputParameters"))
    val MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("MaximumExecutionFrequency"))
    val SCOPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Scope"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Source"))
    // The when branches below compare against each descriptor's index, so every field read here
    // must be registered in this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGRULEARN_DESCRIPTOR)
        field(CONFIGRULEID_DESCRIPTOR)
        field(CONFIGRULENAME_DESCRIPTOR)
        field(CONFIGRULESTATE_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(EVALUATIONMODES_DESCRIPTOR)
        field(INPUTPARAMETERS_DESCRIPTOR)
        field(MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR)
        field(SCOPE_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys are matched by their JSON serial names; a key not in the descriptor falls to
            // skipValue, so unknown input is passed over instead of failing.
            when (findNextFieldIndex()) {
                CONFIGRULEARN_DESCRIPTOR.index -> builder.configRuleArn = deserializeString()
                CONFIGRULEID_DESCRIPTOR.index -> builder.configRuleId = deserializeString()
                CONFIGRULENAME_DESCRIPTOR.index -> builder.configRuleName = deserializeString()
                // The enum is read as a plain string and mapped through fromValue, the same way as
                // maximumExecutionFrequency below.
                CONFIGRULESTATE_DESCRIPTOR.index -> builder.configRuleState = ConfigRuleState.fromValue(deserializeString())
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                EVALUATIONMODES_DESCRIPTOR.index -> {
                    // Explicit null entries are consumed with deserializeNull to keep the reader
                    // in step, then dropped, so [a, null, b] yields a two-element list.
                    val col0 = mutableListOf<aws.sdk.kotlin.services.configservice.model.EvaluationModeConfiguration>()
                    deserializer.deserializeList(EVALUATIONMODES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeEvaluationModeConfigurationDocument(deserializer)
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) {
                                col0.add(el0)
                            }
                        }
                    }
                    // Set whenever the key is present, so an empty JSON array gives an empty list
                    // rather than leaving the property unset.
                    builder.evaluationModes = col0
                }
                INPUTPARAMETERS_DESCRIPTOR.index -> builder.inputParameters = deserializeString()
                MAXIMUMEXECUTIONFREQUENCY_DESCRIPTOR.index -> builder.maximumExecutionFrequency = MaximumExecutionFrequency.fromValue(deserializeString())
                // Nested objects are read by their own document functions from the same
                // deserializer, which continues at the next key afterwards.
                SCOPE_DESCRIPTOR.index -> builder.scope = deserializeScopeDocument(deserializer)
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeSourceDocument(deserializer)
                // A null index marks the end of the object and is the only exit from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs once every field has been read, so it sees the final builder state just before build.
    builder.correctErrors()
    return builder.build()
}
