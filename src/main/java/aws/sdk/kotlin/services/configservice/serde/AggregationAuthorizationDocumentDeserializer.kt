/*
 * Reads one JSON object into an AggregationAuthorization through a Deserializer the caller
 * supplies, so it can decode an object nested inside a larger document. Four field descriptors are
 * gathered into an object descriptor, then a loop asks for the next known field and stores its
 * decoded value on a builder, skipping keys it does not know. The builder is corrected and built
 * only after the object is fully consumed.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AggregationAuthorization
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeAggregationAuthorizationDocument(deserializer: Deserializer): AggregationAuthorization {
    val builder = AggregationAuthorization.Builder()
    val AGGREGATIONAUTHORIZATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AggregationAuthorizationArn"))
    val AUTHORIZEDACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AuthorizedAccountId"))
    val AUTHORIZEDAWSREGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AuthorizedAwsRegion"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGGREGATIONAUTHORIZATIONARN_DESCRIPTOR)
        field(AUTHORIZEDACCOUNTID_DESCRIPTOR)
        field(AUTHORIZEDAWSREGION_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
    }
    // Fields may arrive in any order; each branch matches by descriptor index, and a key seen
    // twice overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AGGREGATIONAUTHORIZATIONARN_DESCRIPTOR.index -> builder.aggregationAuthorizationArn = deserializeString()
                AUTHORIZEDACCOUNTID_DESCRIPTOR.index -> builder.authorizedAccountId = deserializeString()
                AUTHORIZEDAWSREGION_DESCRIPTOR.index -> builder.authorizedAwsRegion = deserializeString()
                // Epoch seconds, as a JSON number.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Null marks that no fields remain and is the only exit from the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
