/*
 * Turns one JSON object into a RemediationConfiguration. It registers descriptors for the object's
 * twelve known fields, then reads fields one at a time, storing each in a builder. The nested
 * ExecutionControls struct and each Parameters map value go to their own document deserializers,
 * which read from the same deserializer. Once the object has no fields left, the builder gets
 * correctErrors and then build.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.RemediationConfiguration
import aws.sdk.kotlin.services.configservice.model.RemediationParameterValue
import aws.sdk.kotlin.services.configservice.model.RemediationTargetType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Descriptors and the builder are created fresh on each call, so no state carries between calls.
 */
fun deserializeRemediationConfigurationDocument(deserializer: Deserializer): RemediationConfiguration {
    val builder = RemediationConfiguration.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val AUTOMATIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Automatic"))
    val CONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigRuleName"))
    val CREATEDBYSERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatedByService"))
    val EXECUTIONCONTROLS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExecutionControls"))
    val MAXIMUMAUTOMATICATTEMPTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaximumAutomaticAttempts"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Parameters"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceType"))
    val RETRYATTEMPTSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("RetryAttemptSeconds"))
    val TARGETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetId"))
    val TARGETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TargetType"))
    val TARGETVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetVersion"))
    // Each field's index comes from the object descriptor, and findNextFieldIndex returns that
    // index to choose a when branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(AUTOMATIC_DESCRIPTOR)
        field(CONFIGRULENAME_DESCRIPTOR)
        field(CREATEDBYSERVICE_DESCRIPTOR)
        field(EXECUTIONCONTROLS_DESCRIPTOR)
        field(MAXIMUMAUTOMATICATTEMPTS_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(RETRYATTEMPTSECONDS_DESCRIPTOR)
        field(TARGETID_DESCRIPTOR)
        field(TARGETTYPE_DESCRIPTOR)
        field(TARGETVERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null. Unknown fields fall to
        // skipValue, so their values are consumed without failing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If a field appears twice, the later value overwrites the earlier one in the
                // builder. For example, two "Arn" entries keep the second.
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                AUTOMATIC_DESCRIPTOR.index -> builder.automatic = deserializeBoolean()
                CONFIGRULENAME_DESCRIPTOR.index -> builder.configRuleName = deserializeString()
                CREATEDBYSERVICE_DESCRIPTOR.index -> builder.createdByService = deserializeString()
                // The nested struct is read from the current position of the same deserializer
                // before the loop asks for the next field.
                EXECUTIONCONTROLS_DESCRIPTOR.index -> builder.executionControls = deserializeExecutionControlsDocument(deserializer)
                MAXIMUMAUTOMATICATTEMPTS_DESCRIPTOR.index -> builder.maximumAutomaticAttempts = deserializeInt()
                // A new map is built for each Parameters occurrence and replaces any earlier one.
                // A duplicate key inside it keeps the last value read.
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = deserializer.deserializeMap(PARAMETERS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, RemediationParameterValue>()
                    while (hasNextEntry()) {
                        // The key must be read before the value check, which moves the reader to
                        // that key's value.
                        val key0 = key()
                        // null entries are consumed and left out of the map
                        val value0 = if (nextHasValue()) {
                            deserializeRemediationParameterValueDocument(deserializer)
                        } else {
                            deserializeNull()
                            // continue skips the map assignment below for this entry.
                            continue
                        }
                        col0[key0] = value0
                    }
                    col0
                }
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = deserializeString()
                RETRYATTEMPTSECONDS_DESCRIPTOR.index -> builder.retryAttemptSeconds = deserializeLong()
                TARGETID_DESCRIPTOR.index -> builder.targetId = deserializeString()
                // The raw string is read first and then mapped through
                // RemediationTargetType.fromValue.
                TARGETTYPE_DESCRIPTOR.index -> builder.targetType = RemediationTargetType.fromValue(deserializeString())
                TARGETVERSION_DESCRIPTOR.index -> builder.targetVersion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build, so its changes are part of the returned
    // object.
    builder.correctErrors()
    return builder.build()
}
