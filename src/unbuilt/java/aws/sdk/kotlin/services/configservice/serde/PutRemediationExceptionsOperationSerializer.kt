/*
 * Builds the HTTP request for PutRemediationExceptions: a POST to the root path whose JSON body is
 * produced by serializePutRemediationExceptionsOperationBody. The body function describes four
 * fields, writes only those the request actually sets, and hands each resource key to its own
 * document serializer.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.PutRemediationExceptionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.time.TimestampFormat

class PutRemediationExceptionsOperationSerializer : HttpSerializer.NonStreaming<PutRemediationExceptionsRequest> {
    override fun serialize(context: ExecutionContext, input: PutRemediationExceptionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        // The whole request body is serialized to bytes up front and wrapped as a byte body.
        builder.body = HttpBody.fromBytes(serializePutRemediationExceptionsOperationBody(context, input))
        // The JSON content type is only added when the body isn't Empty, and setMissing leaves any
        // Content-Type already present unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializePutRemediationExceptionsOperationBody(context: ExecutionContext, input: PutRemediationExceptionsRequest): ByteArray {
    val serializer = JsonSerializer()

    val CONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigRuleName"))
    val EXPIRATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ExpirationTime"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val RESOURCEKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceKeys"))
    // The object descriptor must list every field that the struct block below writes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGRULENAME_DESCRIPTOR)
        field(EXPIRATIONTIME_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(RESOURCEKEYS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the JSON rather than written as null.
        input.configRuleName?.let { field(CONFIGRULENAME_DESCRIPTOR, it) }
        // The expiration time is written as a number of seconds since the epoch.
        input.expirationTime?.let { field(EXPIRATIONTIME_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.message?.let { field(MESSAGE_DESCRIPTOR, it) }
        // A null resourceKeys omits the key entirely, while an empty list is written as an empty
        // JSON array.
        if (input.resourceKeys != null) {
            listField(RESOURCEKEYS_DESCRIPTOR) {
                for (el0 in input.resourceKeys) {
                    // Each key is written as a nested object by
                    // serializeRemediationExceptionResourceKeyDocument.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeRemediationExceptionResourceKeyDocument))
                }
            }
        }
    }

    // The bytes hold the finished JSON object built by the struct block above.
    return serializer.toByteArray()
}
