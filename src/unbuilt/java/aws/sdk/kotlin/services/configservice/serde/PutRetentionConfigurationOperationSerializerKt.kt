/*
 * Encodes a PutRetentionConfiguration request as a JSON object with one integer member,
 * RetentionPeriodInDays, and returns the bytes for the request body.
 */
@file:JvmName("PutRetentionConfigurationOperationSerializerKt")

package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutRetentionConfigurationRequest
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

@OptIn(InternalApi::class)
internal fun serializePutRetentionConfigurationOperationBody(context: ExecutionContext, input: PutRetentionConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    val RETENTIONPERIODINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RetentionPeriodInDays"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RETENTIONPERIODINDAYS_DESCRIPTOR)
    }

    // A period of 30 is written as the member RetentionPeriodInDays with value 30. A null period
    // is skipped, which leaves an object with no members.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.retentionPeriodInDays?.let { field(RETENTIONPERIODINDAYS_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
