/*
 * Reads one JSON object into an AggregatedSourceStatus. Seven descriptors are built on each call
 * and registered in an object descriptor. The struct loop dispatches each key by index into a
 * builder, and unknown keys are skipped. Two keys are enums decoded from strings, and one is a
 * timestamp. After the loop, correctErrors and build produce the result.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.AggregatedSourceStatus
import aws.sdk.kotlin.services.configservice.model.AggregatedSourceStatusType
import aws.sdk.kotlin.services.configservice.model.AggregatedSourceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeAggregatedSourceStatusDocument(deserializer: Deserializer): AggregatedSourceStatus {
    val builder = AggregatedSourceStatus.Builder()
    val AWSREGION_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("AwsRegion"),
    )
    val LASTERRORCODE_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("LastErrorCode"),
    )
    val LASTERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("LastErrorMessage"),
    )
    val LASTUPDATESTATUS_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Enum,
        JsonSerialName("LastUpdateStatus"),
    )
    // The kind here is Timestamp, but the wire format is fixed where the value is read:
    // deserializeInstant uses EPOCH_SECONDS.
    val LASTUPDATETIME_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Timestamp,
        JsonSerialName("LastUpdateTime"),
    )
    val SOURCEID_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("SourceId"),
    )
    val SOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(
        SerialKind.Enum,
        JsonSerialName("SourceType"),
    )
    val OBJ_DESCRIPTOR = SdkObjectDescriptor {
        field(AWSREGION_DESCRIPTOR)
        field(LASTERRORCODE_DESCRIPTOR)
        field(LASTERRORMESSAGE_DESCRIPTOR)
        field(LASTUPDATESTATUS_DESCRIPTOR)
        field(LASTUPDATETIME_DESCRIPTOR)
        field(SOURCEID_DESCRIPTOR)
        field(SOURCETYPE_DESCRIPTOR)
    }
    // Keys may arrive in any order, and a repeated key overwrites the value assigned earlier,
    // because each match simply reassigns the builder property.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AWSREGION_DESCRIPTOR.index -> builder.awsRegion = deserializeString()
                LASTERRORCODE_DESCRIPTOR.index -> builder.lastErrorCode = deserializeString()
                LASTERRORMESSAGE_DESCRIPTOR.index -> builder.lastErrorMessage = deserializeString()
                // LastUpdateStatus and SourceType are both read with deserializeString and
                // converted by their own fromValue. A mismatch between a descriptor and its enum
                // type would therefore go unnoticed here.
                LASTUPDATESTATUS_DESCRIPTOR.index -> builder.lastUpdateStatus = AggregatedSourceStatusType.fromValue(deserializeString())
                // The number is taken as seconds since the Unix epoch. For example, 90 becomes an
                // instant 90 seconds after it.
                LASTUPDATETIME_DESCRIPTOR.index -> builder.lastUpdateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                SOURCEID_DESCRIPTOR.index -> builder.sourceId = deserializeString()
                SOURCETYPE_DESCRIPTOR.index -> builder.sourceType = AggregatedSourceType.fromValue(deserializeString())
                // Null ends the object and exits the loop. Any other unknown index falls to
                // skipValue, which moves the reader past that value so parsing continues at the
                // next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Properties whose keys were missing keep their builder state, and correctErrors is applied to
    // that state before build.
    builder.correctErrors()
    return builder.build()
}
