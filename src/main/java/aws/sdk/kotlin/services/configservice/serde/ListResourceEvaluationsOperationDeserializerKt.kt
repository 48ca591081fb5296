/*
 * Handles both outcomes of a ListResourceEvaluations call. On failure,
 * throwListResourceEvaluationsError reads the error code and message from headers and body, picks
 * a typed exception by code, attaches error metadata and throws, so it never returns. On success,
 * deserializeListResourceEvaluationsOperationBody fills a response builder with the paging token
 * and the list of evaluations, each element read by the document deserializer over the same
 * JsonDeserializer.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.ListResourceEvaluationsResponse
import aws.sdk.kotlin.services.configservice.model.ResourceEvaluation
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Return type Nothing lets callers use it in an if without an else; every path ends in a throw.
 */
internal fun throwListResourceEvaluationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuild the response around the already-read payload so the metadata can still see it.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A payload that cannot be parsed as an error still yields a ConfigException, with the
        // parse failure as its cause and no error details in the metadata.
        val e = ConfigException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Any other or missing code becomes a plain ConfigException with the parsed message.
    val ex: ConfigException = when (errorDetails.code) {
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ConfigException(errorDetails.message)
    }

    // The parsed details are attached here, unlike the parse-failure path, which passes null.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListResourceEvaluationsOperationBody(builder: ListResourceEvaluationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val RESOURCEEVALUATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceEvaluations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(RESOURCEEVALUATIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The list is read through the outer deserializer, and each element is decoded
                // from that same deserializer, so elements are consumed in stream order.
                RESOURCEEVALUATIONS_DESCRIPTOR.index -> builder.resourceEvaluations = deserializer.deserializeList(RESOURCEEVALUATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<ResourceEvaluation>()
                    while (hasNextElement()) {
                        // null elements are consumed but not added
                        val el0 = if (nextHasValue()) { deserializeResourceEvaluationDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // The loop exits once no fields remain; a repeated key overwrites the earlier
                // value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
