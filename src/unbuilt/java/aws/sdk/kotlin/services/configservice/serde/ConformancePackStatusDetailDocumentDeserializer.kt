/*
 * Reads one JSON object from the given Deserializer into a ConformancePackStatusDetail. It builds
 * a descriptor for each known member, registers them all in OBJ_DESCRIPTOR, then walks the
 * object's members and assigns each recognised value to a builder property. Members it does not
 * recognise are skipped. When the object ends, the builder goes through correctErrors and then
 * build.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConformancePackState
import aws.sdk.kotlin.services.configservice.model.ConformancePackStatusDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

public fun deserializeConformancePackStatusDetailDocument(deserializer: Deserializer): ConformancePackStatusDetail {
    val builder = ConformancePackStatusDetail.Builder()
    // Each descriptor pairs a serial kind with the exact JSON member name to match. The when
    // branches below match on each descriptor's index, so any descriptor used there must also be
    // registered in OBJ_DESCRIPTOR.
    val CONFORMANCEPACKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConformancePackArn"))
    val CONFORMANCEPACKID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConformancePackId"))
    val CONFORMANCEPACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConformancePackName"))
    // This member is declared with the Enum kind but is read as a plain string.
    // ConformancePackState.fromValue then converts it, so the builder holds the enum type rather
    // than raw text.
    val CONFORMANCEPACKSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ConformancePackState"))
    val CONFORMANCEPACKSTATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConformancePackStatusReason"))
    val LASTUPDATECOMPLETEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdateCompletedTime"))
    val LASTUPDATEREQUESTEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastUpdateRequestedTime"))
    val STACKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StackArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFORMANCEPACKARN_DESCRIPTOR)
        field(CONFORMANCEPACKID_DESCRIPTOR)
        field(CONFORMANCEPACKNAME_DESCRIPTOR)
        field(CONFORMANCEPACKSTATE_DESCRIPTOR)
        field(CONFORMANCEPACKSTATUSREASON_DESCRIPTOR)
        field(LASTUPDATECOMPLETEDTIME_DESCRIPTOR)
        field(LASTUPDATEREQUESTEDTIME_DESCRIPTOR)
        field(STACKARN_DESCRIPTOR)
    }
    // Inside this block, findNextFieldIndex returns the index of the descriptor whose name matches
    // the next member, or null once the object has no members left. Each branch overwrites its
    // builder property, so if a key appears twice, the later value is the one kept.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                CONFORMANCEPACKARN_DESCRIPTOR.index -> builder.conformancePackArn = deserializeString()
                CONFORMANCEPACKID_DESCRIPTOR.index -> builder.conformancePackId = deserializeString()
                CONFORMANCEPACKNAME_DESCRIPTOR.index -> builder.conformancePackName = deserializeString()
                CONFORMANCEPACKSTATE_DESCRIPTOR.index -> builder.conformancePackState = ConformancePackState.fromValue(deserializeString())
                CONFORMANCEPACKSTATUSREASON_DESCRIPTOR.index -> builder.conformancePackStatusReason = deserializeString()
                // Both timestamps are decoded with EPOCH_SECONDS, so the JSON value must be a
                // number of seconds since the Unix epoch. A formatted date string would not match
                // this format.
                LASTUPDATECOMPLETEDTIME_DESCRIPTOR.index -> builder.lastUpdateCompletedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTUPDATEREQUESTEDTIME_DESCRIPTOR.index -> builder.lastUpdateRequestedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STACKARN_DESCRIPTOR.index -> builder.stackArn = deserializeString()
                // Null marks the end of the object, and the labelled break leaves the while loop,
                // not just the when. Any other unmatched index goes to skipValue, which consumes
                // that member's value so the next lookup starts at the following key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every member has been read and before build, so it sees the
    // builder's final state.
    builder.correctErrors()
    return builder.build()
}
