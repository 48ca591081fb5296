/*
 * Handles both outcomes of ListStoredQueries. throwListStoredQueriesError parses the error code
 * and message, maps known codes to typed exceptions, attaches error metadata and throws, so it
 * never returns. deserializeListStoredQueriesOperationBody fills a response builder with the
 * paging token and the stored query metadata list, reading each element with the document
 * deserializer over the same JsonDeserializer.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.ListStoredQueriesResponse
import aws.sdk.kotlin.services.configservice.model.StoredQueryMetadata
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
 * Declared Nothing, so the caller's status check needs no else; each path ends in a throw.
 */
internal fun throwListStoredQueriesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Rebuild the response around the already-read payload so the metadata can still see it.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed as an error still yields a ConfigException, with the parse
        // failure as its cause and no error details in its metadata.
        val e = ConfigException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Any other or missing code becomes a plain ConfigException with the parsed message.
    val ex: ConfigException = when (errorDetails.code) {
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidNextTokenException" -> InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ConfigException(errorDetails.message)
    }

    // Here ex is typed only for "ValidationException" or "InvalidNextTokenException"; a code such
    // as "InvalidParameterValueException" arrives as a plain ConfigException. The parsed details
    // are attached here, unlike the parse-failure path, which passes null.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListStoredQueriesOperationBody(builder: ListStoredQueriesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val STOREDQUERYMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("StoredQueryMetadata"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(STOREDQUERYMETADATA_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // The list is read through the outer deserializer, and each element document is
                // decoded from that same deserializer, so elements are consumed in stream order.
                STOREDQUERYMETADATA_DESCRIPTOR.index -> builder.storedQueryMetadata = deserializer.deserializeList(STOREDQUERYMETADATA_DESCRIPTOR) {
                    val col0 = mutableListOf<StoredQueryMetadata>()
                    while (hasNextElement()) {
                        // null elements are consumed but not added
                        val el0 = if (nextHasValue()) { deserializeStoredQueryMetadataDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                // Ends when no fields remain; a repeated key replaces the earlier value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
