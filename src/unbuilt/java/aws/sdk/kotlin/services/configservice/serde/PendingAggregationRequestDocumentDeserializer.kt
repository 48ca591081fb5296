/*
 * Reads a PendingAggregationRequest from a JSON object on the given Deserializer, filling a
 * builder with the requester account id and region and then building the result.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PendingAggregationRequest
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePendingAggregationRequestDocument(deserializer: Deserializer): PendingAggregationRequest {
    val builder = PendingAggregationRequest.Builder()
    val REQUESTERACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequesterAccountId"))
    val REQUESTERAWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequesterAwsRegion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REQUESTERACCOUNTID_DESCRIPTOR)
        field(REQUESTERAWSREGION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
                // Loops over the object's keys until findNextFieldIndex returns null at its end.
                // For example, {"RequesterAwsRegion":"x","Other":1} sets only requesterAwsRegion
                // and skips Other with skipValue.
                loop@while(true) {
                    when(findNextFieldIndex()) {
                        REQUESTERACCOUNTID_DESCRIPTOR.index -> builder.requesterAccountId = deserializeString()
                        REQUESTERAWSREGION_DESCRIPTOR.index -> builder.requesterAwsRegion = deserializeString()
                        null -> break@loop
                        else -> skipValue()
                    }
                }
            }

    // Keys absent from the input leave their builder members unset; correctErrors runs on the
    // builder before build.
    return builder.apply {
        correctErrors()
    }.build()
}
