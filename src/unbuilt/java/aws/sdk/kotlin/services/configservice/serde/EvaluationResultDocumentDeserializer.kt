/*
 * Reads a JSON object into an EvaluationResult. The loop asks the deserializer for each known key
 * in turn and decodes its value into the matching builder property. The nested identifier object
 * goes to deserializeEvaluationResultIdentifierDocument on the same deserializer. When the object
 * ends, correctErrors runs and the builder is built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ComplianceType
import aws.sdk.kotlin.services.configservice.model.EvaluationResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

public fun deserializeEvaluationResultDocument(deserializer: Deserializer): EvaluationResult {
    val builder = EvaluationResult.Builder()
    val ANNOTATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Annotation"))
    val COMPLIANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ComplianceType"))
    val CONFIGRULEINVOKEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ConfigRuleInvokedTime"))
    val EVALUATIONRESULTIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EvaluationResultIdentifier"))
    val RESULTRECORDEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ResultRecordedTime"))
    val RESULTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResultToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
        field(ANNOTATION_DESCRIPTOR)
        field(COMPLIANCETYPE_DESCRIPTOR)
        field(CONFIGRULEINVOKEDTIME_DESCRIPTOR)
        field(EVALUATIONRESULTIDENTIFIER_DESCRIPTOR)
        field(RESULTRECORDEDTIME_DESCRIPTOR)
        field(RESULTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            // A null index means the object has ended. Keys with no descriptor are skipped so
            // extra keys do not stop reading.
            when (findNextFieldIndex()) {
                ANNOTATION_DESCRIPTOR.index -> builder.annotation = deserializeString()
                // The wire string is mapped to a ComplianceType through fromValue.
                COMPLIANCETYPE_DESCRIPTOR.index -> builder.complianceType = ComplianceType.fromValue(deserializeString())
                // Both timestamps are read as epoch seconds, the format the Evaluation serializer
                // writes.
                CONFIGRULEINVOKEDTIME_DESCRIPTOR.index -> builder.configRuleInvokedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested struct is read in place on the same deserializer, so the outer loop
                // resumes after its closing brace.
                EVALUATIONRESULTIDENTIFIER_DESCRIPTOR.index -> builder.evaluationResultIdentifier = deserializeEvaluationResultIdentifierDocument(deserializer)
                RESULTRECORDEDTIME_DESCRIPTOR.index -> builder.resultRecordedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                RESULTTOKEN_DESCRIPTOR.index -> builder.resultToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Properties whose keys were absent from the object were never assigned in the builder.
    // correctErrors runs on them before build.
    builder.correctErrors()
    return builder.build()
}
