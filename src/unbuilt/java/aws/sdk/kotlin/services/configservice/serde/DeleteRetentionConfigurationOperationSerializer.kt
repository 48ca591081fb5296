/*
 * Builds the HTTP request that deletes a retention configuration. serialize creates a POST to the
 * root path whose body is the JSON object from serializeDeleteRetentionConfigurationOperationBody.
 * It then sets a JSON 1.1 content type when there is a body.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DeleteRetentionConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class DeleteRetentionConfigurationOperationSerializer : HttpSerializer.NonStreaming<DeleteRetentionConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteRetentionConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        // The body bytes are fully serialized before the request is returned, and fromBytes wraps
        // them as the request body.
        builder.body = serializeDeleteRetentionConfigurationOperationBody(context, input).let {
            HttpBody.fromBytes(it)
        }
        // setMissing keeps any Content-Type the caller already set, and the header is skipped
        // entirely when the body is HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

private fun serializeDeleteRetentionConfigurationOperationBody(context: ExecutionContext, input: DeleteRetentionConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    // The JsonSerialName is the JSON key that gets written, and the descriptors are recreated on
    // every call.
    val RETENTIONCONFIGURATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RetentionConfigurationName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RETENTIONCONFIGURATIONNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null name is omitted and leaves an empty JSON object, while a name of "default" gives
        // an object whose RetentionConfigurationName is "default".
        input.retentionConfigurationName?.let { field(RETENTIONCONFIGURATIONNAME_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
