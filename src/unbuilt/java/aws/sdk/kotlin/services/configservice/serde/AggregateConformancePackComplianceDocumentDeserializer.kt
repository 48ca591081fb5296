/*
 * Reads a JSON object describing the compliance of a conformance pack into an
 * AggregateConformancePackCompliance: a compliance type plus three integer rule counts. It serves
 * as the reader for the nested Compliance field of AggregateComplianceByConformancePack, which
 * calls it with the same deserializer at that object.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AggregateConformancePackCompliance
import aws.sdk.kotlin.services.configservice.model.ConformancePackComplianceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAggregateConformancePackComplianceDocument(deserializer: Deserializer): AggregateConformancePackCompliance {
    val builder = AggregateConformancePackCompliance.Builder()
    // This field is declared as SerialKind.Enum, yet the loop reads it as a string and converts it
    // with ConformancePackComplianceType.fromValue.
    val COMPLIANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ComplianceType"))
    val COMPLIANTRULECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("CompliantRuleCount"))
    val NONCOMPLIANTRULECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NonCompliantRuleCount"))
    val TOTALRULECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TotalRuleCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPLIANCETYPE_DESCRIPTOR)
        field(COMPLIANTRULECOUNT_DESCRIPTOR)
        field(NONCOMPLIANTRULECOUNT_DESCRIPTOR)
        field(TOTALRULECOUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The raw string goes through fromValue, so the builder holds a
                // ConformancePackComplianceType rather than the text itself.
                COMPLIANCETYPE_DESCRIPTOR.index -> builder.complianceType = deserializeString().let { ConformancePackComplianceType.fromValue(it) }
                COMPLIANTRULECOUNT_DESCRIPTOR.index -> builder.compliantRuleCount = deserializeInt()
                NONCOMPLIANTRULECOUNT_DESCRIPTOR.index -> builder.nonCompliantRuleCount = deserializeInt()
                // The three counts are read independently. The loop does not check that
                // CompliantRuleCount and NonCompliantRuleCount add up to TotalRuleCount.
                TOTALRULECOUNT_DESCRIPTOR.index -> builder.totalRuleCount = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
