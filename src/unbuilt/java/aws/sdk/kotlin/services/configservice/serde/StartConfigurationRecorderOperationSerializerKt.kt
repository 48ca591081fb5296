/*
 * Encodes a StartConfigurationRecorderRequest as a JSON object for the request body. The JvmName
 * annotation fixes the name of the JVM class that holds this top-level function.
 */
@file:JvmName("StartConfigurationRecorderOperationSerializerKt")

package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.StartConfigurationRecorderRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStartConfigurationRecorderOperationBody(context: ExecutionContext, input: StartConfigurationRecorderRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptor maps the property to the JSON key ConfigurationRecorderName. It is rebuilt on
    // each call.
    val CONFIGURATIONRECORDERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigurationRecorderName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONRECORDERNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name is omitted rather than written as null, so a request with no name yields an
        // object with no fields.
        input.configurationRecorderName?.let { field(CONFIGURATIONRECORDERNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
