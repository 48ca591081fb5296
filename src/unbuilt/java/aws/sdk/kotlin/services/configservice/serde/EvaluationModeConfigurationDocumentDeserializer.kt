/*
 * Reads a JSON object into an EvaluationModeConfiguration by walking its keys, filling a builder,
 * and then building the result.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.EvaluationMode
import aws.sdk.kotlin.services.configservice.model.EvaluationModeConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeEvaluationModeConfigurationDocument(deserializer: Deserializer): EvaluationModeConfiguration {
    val builder = EvaluationModeConfiguration.Builder()
    val MODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Mode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build() {
        field(MODE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            // findNextFieldIndex gives the index of the next known key, or null at the end of the
            // object. Unknown keys are passed over with skipValue so reading can go on.
            when (findNextFieldIndex()) {
                MODE_DESCRIPTOR.index -> builder.mode = EvaluationMode.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the filled builder before build, so build sees whatever it changes.
    builder.correctErrors()
    return builder.build()
}
