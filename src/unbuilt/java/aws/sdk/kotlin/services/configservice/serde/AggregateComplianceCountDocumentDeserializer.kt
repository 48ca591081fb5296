/*
 * Turns a JSON object into an AggregateComplianceCount. GroupName is read as a string, and the
 * ComplianceSummary object is handed to deserializeComplianceSummaryDocument on the same
 * deserializer.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AggregateComplianceCount
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAggregateComplianceCountDocument(deserializer: Deserializer): AggregateComplianceCount {
    val builder = AggregateComplianceCount.Builder()
    val COMPLIANCESUMMARY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ComplianceSummary"))
    val GROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GroupName"))
    // The order in which fields are registered fixes the indices that the when below compares
    // against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPLIANCESUMMARY_DESCRIPTOR)
        field(GROUPNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole ComplianceSummary object, so the next
                // findNextFieldIndex call sees the following key of this object.
                COMPLIANCESUMMARY_DESCRIPTOR.index -> builder.complianceSummary = deserializeComplianceSummaryDocument(deserializer)
                GROUPNAME_DESCRIPTOR.index -> builder.groupName = deserializeString()
                // The loop ends when no field is left. Keys other than the two known ones are
                // skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
