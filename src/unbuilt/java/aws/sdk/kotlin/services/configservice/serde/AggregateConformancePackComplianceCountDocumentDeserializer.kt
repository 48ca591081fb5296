/*
 * Reads a JSON object holding two integer counts of conformance packs, compliant and
 * non-compliant, into an AggregateConformancePackComplianceCount. Each key found is matched to its
 * descriptor index and read with deserializeInt. Any other key is skipped.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AggregateConformancePackComplianceCount
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAggregateConformancePackComplianceCountDocument(deserializer: Deserializer): AggregateConformancePackComplianceCount {
    val builder = AggregateConformancePackComplianceCount.Builder()
    // Both descriptors are SerialKind.Integer, matching the deserializeInt calls in the loop.
    val COMPLIANTCONFORMANCEPACKCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("CompliantConformancePackCount"))
    val NONCOMPLIANTCONFORMANCEPACKCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NonCompliantConformancePackCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPLIANTCONFORMANCEPACKCOUNT_DESCRIPTOR)
        field(NONCOMPLIANTCONFORMANCEPACKCOUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // For example, an input holding only CompliantConformancePackCount 3 sets that
                // count to 3, and the loop never assigns nonCompliantConformancePackCount.
                COMPLIANTCONFORMANCEPACKCOUNT_DESCRIPTOR.index -> builder.compliantConformancePackCount = deserializeInt()
                NONCOMPLIANTCONFORMANCEPACKCOUNT_DESCRIPTOR.index -> builder.nonCompliantConformancePackCount = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is finished only after deserializeStruct returns, once every field of the object
    // has been consumed or skipped.
    return builder.correctErrors().build()
}
