/*
 * Writes an Evaluation as a JSON object through the runtime Serializer. Each field descriptor
 * pairs a JSON key with the kind of value it holds, and the object descriptor groups all five.
 * serializeStruct opens the object, runs the block that writes each field, then closes it. The
 * descriptors are built again on every call.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.Evaluation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

public fun serializeEvaluationDocument(serializer: Serializer, input: Evaluation) {
    val ANNOTATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Annotation"))
    val COMPLIANCERESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ComplianceResourceId"))
    val COMPLIANCERESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ComplianceResourceType"))
    val COMPLIANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ComplianceType"))
    val ORDERINGTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("OrderingTimestamp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
        field(ANNOTATION_DESCRIPTOR)
        field(COMPLIANCERESOURCEID_DESCRIPTOR)
        field(COMPLIANCERESOURCETYPE_DESCRIPTOR)
        field(COMPLIANCETYPE_DESCRIPTOR)
        field(ORDERINGTIMESTAMP_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(COMPLIANCERESOURCETYPE_DESCRIPTOR, input.complianceResourceType)
        field(COMPLIANCERESOURCEID_DESCRIPTOR, input.complianceResourceId)
        // The enum is written as its string value, not as the Kotlin enum object.
        field(COMPLIANCETYPE_DESCRIPTOR, input.complianceType.value)
        // Annotation is written only when non-null, so a missing annotation leaves the key out
        // rather than writing null.
        input.annotation?.let { field(ANNOTATION_DESCRIPTOR, it) }
        // Written as seconds since the epoch, the same format the EvaluationResult deserializer
        // reads its timestamps in.
        field(ORDERINGTIMESTAMP_DESCRIPTOR, input.orderingTimestamp, TimestampFormat.EPOCH_SECONDS)
    }
}
