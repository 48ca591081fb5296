/*
 * Reads one JSON object into a ResourceEvaluation. Its three field descriptors are registered in
 * an object descriptor, the deserializer is walked key by key, and each recognised value is stored
 * on a builder. The builder is finalised once the object ends. Any key outside these three is read
 * past and dropped.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.EvaluationMode
import aws.sdk.kotlin.services.configservice.model.ResourceEvaluation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeResourceEvaluationDocument(deserializer: Deserializer): ResourceEvaluation {
    val builder = ResourceEvaluation.Builder()
    val EVALUATIONMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("EvaluationMode"))
    val EVALUATIONSTARTTIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EvaluationStartTimestamp"))
    val RESOURCEEVALUATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceEvaluationId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVALUATIONMODE_DESCRIPTOR)
        field(EVALUATIONSTARTTIMESTAMP_DESCRIPTOR)
        field(RESOURCEEVALUATIONID_DESCRIPTOR)
    }
    // findNextFieldIndex yields null once the object has no more keys, which ends the loop.
    // skipValue consumes an unrecognised value, so the next call starts at a key.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                RESOURCEEVALUATIONID_DESCRIPTOR.index -> builder.resourceEvaluationId = deserializeString()
                EVALUATIONMODE_DESCRIPTOR.index -> builder.evaluationMode = EvaluationMode.fromValue(deserializeString())
                // The timestamp is parsed as epoch seconds, a number, rather than as a formatted
                // date string.
                EVALUATIONSTARTTIMESTAMP_DESCRIPTOR.index -> builder.evaluationStartTimestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder after the last field is read and before build.
    builder.correctErrors()
    return builder.build()
}
