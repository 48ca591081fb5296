package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.RemediationConfiguration
import aws.sdk.kotlin.services.configservice.model.RemediationParameterValue
import aws.sdk.kotlin.services.configservice.model.RemediationTargetType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRemediationConfigurationDocument(deserializer: Deserializer): RemediationConfiguration {
    val builder = RemediationConfiguration.Builder()
    val objDescriptor0 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val objDescriptor1 = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Automatic"))
    val objDescriptor2 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigRuleName"))
    val objDescriptor3 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatedByService"))
    val objDescriptor4 = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExecutionControls"))
    val objDescriptor5 = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaximumAutomaticAttempts"))
    val objDescriptor6 = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Parameters"))
    val objDescriptor7 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val objDescriptor8 = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("RetryAttemptSeconds"))
    val objDescriptor9 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetId"))
    val objDescriptor10 = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TargetType"))
    val objDescriptor11 = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetVersion"))
    // The `when` branches below match on each descriptor's index, so every field read there has to
    // be registered in this block.
    val objDescriptor = SdkObjectDescriptor.build {
        field(objDescriptor0)
        field(objDescriptor1)
        field(objDescriptor2)
        field(objDescriptor3)
        field(objDescriptor4)
        field(objDescriptor5)
        field(objDescriptor6)
        field(objDescriptor7)
        field(objDescriptor8)
        field(objDescriptor9)
        field(objDescriptor10)
        field(objDescriptor11)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // Fields may arrive in any order; if a field appears twice, the later value overwrites
            // the earlier one.
            when (findNextFieldIndex()) {
                objDescriptor0.index -> builder.arn = deserializeString()
                objDescriptor1.index -> builder.automatic = deserializeBoolean()
                objDescriptor2.index -> builder.configRuleName = deserializeString()
                objDescriptor3.index -> builder.createdByService = deserializeString()
                // The nested object is read from the same deserializer, so its fields are consumed
                // before the outer loop continues.
                objDescriptor4.index -> builder.executionControls = deserializeExecutionControlsDocument(deserializer)
                objDescriptor5.index -> builder.maximumAutomaticAttempts = deserializeInt()
                objDescriptor6.index -> builder.parameters = deserializer.deserializeMap(objDescriptor6) {
                    // A fresh map is built each time, so a repeated "Parameters" field replaces
                    // the earlier map instead of merging with it.
                    val col0 = mutableMapOf<String, RemediationParameterValue>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // null entries are consumed and left out of the map
                        val value0 = if (nextHasValue()) {
                            deserializeRemediationParameterValueDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0[key0] = value0
                    }
                    col0
                }
                objDescriptor7.index -> builder.resourceType = deserializeString()
                objDescriptor8.index -> builder.retryAttemptSeconds = deserializeLong()
                objDescriptor9.index -> builder.targetId = deserializeString()
                objDescriptor10.index -> builder.targetType = RemediationTargetType.fromValue(deserializeString())
                objDescriptor11.index -> builder.targetVersion = deserializeString()
                // A null index means the object has no more fields, and the loop ends here; any
                // unrecognised field name goes to skipValue so it doesn't stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after every field has been read and before build, so it sees the final builder
    // state.
    builder.correctErrors()
    return builder.build()
}
