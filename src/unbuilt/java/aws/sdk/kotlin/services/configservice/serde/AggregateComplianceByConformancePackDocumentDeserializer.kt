/*
 * Reads one JSON object into an AggregateComplianceByConformancePack by matching each field name
 * against four descriptors and filling a builder. Three fields are plain strings. The Compliance
 * object is passed to deserializeAggregateConformancePackComplianceDocument, which reads that
 * nested struct through the same deserializer before this loop continues.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AggregateComplianceByConformancePack
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAggregateComplianceByConformancePackDocument(deserializer: Deserializer): AggregateComplianceByConformancePack {
    val builder = AggregateComplianceByConformancePack.Builder()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val AWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AwsRegion"))
    val COMPLIANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Compliance"))
    val CONFORMANCEPACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConformancePackName"))
    // Each descriptor has to be registered here, because its index is what findNextFieldIndex
    // reports back in the loop below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(AWSREGION_DESCRIPTOR)
        field(COMPLIANCE_DESCRIPTOR)
        field(CONFORMANCEPACKNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                AWSREGION_DESCRIPTOR.index -> builder.awsRegion = deserializeString()
                COMPLIANCE_DESCRIPTOR.index -> builder.compliance = deserializeAggregateConformancePackComplianceDocument(deserializer)
                CONFORMANCEPACKNAME_DESCRIPTOR.index -> builder.conformancePackName = deserializeString()
                // A null index means the object has no more fields, which ends the loop. Any key
                // that is not listed falls to skipValue, so unknown fields do not stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is used only after deserializeStruct returns. Fields absent from the input are
    // never assigned by the loop.
    return builder.correctErrors().build()
}
