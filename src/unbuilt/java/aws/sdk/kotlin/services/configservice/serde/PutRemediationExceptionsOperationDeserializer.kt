/*
 * Turns the HTTP result of the PutRemediationExceptions call into a
 * PutRemediationExceptionsResponse or a thrown exception. deserialize checks the status first: on
 * failure it hands off to throwPutRemediationExceptionsError, which never returns, and on success
 * it fills a fresh builder from the JSON body through
 * deserializePutRemediationExceptionsOperationBody. The error path reads an error code from the
 * body and headers, then picks a matching exception deserializer or falls back to a generic
 * ConfigException.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.FailedRemediationExceptionBatch
import aws.sdk.kotlin.services.configservice.model.PutRemediationExceptionsResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class PutRemediationExceptionsOperationDeserializer : HttpDeserializer.NonStreaming<PutRemediationExceptionsResponse> {
    /**
     * Deserialize the [call.response] body or throw an exception if the call failed.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutRemediationExceptionsResponse {
        // A non-success status never reaches the builder, because the error function returns
        // Nothing and always throws.
        if (!call.response.status.isSuccess()) {
            throwPutRemediationExceptionsError(context, call, payload)
        }
        val builder = PutRemediationExceptionsResponse.Builder()
        // A null payload gives a response with no fields read from the body, not an error.
        if (payload != null) {
            deserializePutRemediationExceptionsOperationBody(builder, payload)
        }
        // Runs after the body is read and before build, so build sees the builder in its final
        // state.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwPutRemediationExceptionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response carries the payload bytes, so the per-code deserializers and the error
    // metadata can read the body from it.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // The error code and message are parsed from the original response headers and the raw
    // payload.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        // If the error body cannot be parsed, this exception keeps the parse failure as its cause
        // and gets metadata with null error details.
        val ex = ConfigException("Failed to parse response as 'awsJson1_1' error", err)
        setAseErrorMetadata(ex, wrappedCall.response, null)
        throw ex
    }

    // Only the two listed codes get typed exceptions; any other code, including a missing one,
    // becomes a plain ConfigException with the parsed message.
    val ex = when (errorDetails.code) {
        "InsufficientPermissionsException" -> InsufficientPermissionsExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ConfigException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializePutRemediationExceptionsOperationBody(
    builder: PutRemediationExceptionsResponse.Builder,
    payload: ByteArray
) {
    val deserializer = JsonDeserializer(payload)
    val FAILEDBATCHES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FailedBatches"))
    // The object descriptor declares the only field this body reader recognises.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAILEDBATCHES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass reads the next field's index; unknown fields are skipped, and null means
            // the object has ended.
            when (findNextFieldIndex()) {
                FAILEDBATCHES_DESCRIPTOR.index -> {
                    // A new list is built for each FailedBatches field, so if the key appears
                    // twice the later list replaces the earlier one.
                    val col0 = mutableListOf<FailedRemediationExceptionBatch>()
                    deserializer.deserializeList(FAILEDBATCHES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null entries are consumed and dropped, so the array [a, null, b]
                            // yields a two-element list.
                            val el0 = if (nextHasValue()) {
                                deserializeFailedRemediationExceptionBatchDocument(deserializer)
                            } else {
                                deserializeNull()
                                continue
                            }
                            col0.add(el0)
                        }
                    }
                    builder.failedBatches = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
