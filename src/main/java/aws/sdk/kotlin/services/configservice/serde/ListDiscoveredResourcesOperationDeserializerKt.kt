/*
 * Turns a ListDiscoveredResources HTTP response into either a thrown service exception or values
 * on a response builder. The error path reads the error code and message from the headers and
 * body, picks a deserializer for that code, attaches error metadata and throws. Codes it does not
 * list fall back to a generic ConfigException. The success path walks the JSON object key by key,
 * sets nextToken and resourceIdentifiers on the builder, and skips any other key.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.ListDiscoveredResourcesResponse
import aws.sdk.kotlin.services.configservice.model.ResourceIdentifier
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwListDiscoveredResourcesError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The response is rewrapped around the given bytes and the call is copied, so each per-code
    // deserializer below reads the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed at all, the parse failure becomes the cause of this
        // exception, and its metadata comes from the response alone because there are no error
        // details.
        val e = ConfigException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Codes are matched as exact strings. For example, "InvalidNextTokenException" goes to its own
    // deserializer, and any code not listed here drops through to the generic exception below.
    when (errorDetails.code) {
        "InvalidLimitException" -> {
            val e = InvalidLimitExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "NoAvailableConfigurationRecorderException" -> {
            val e = NoAvailableConfigurationRecorderExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "InvalidNextTokenException" -> {
            val e = InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
        "ValidationException" -> {
            val e = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(e, wrappedResponse, errorDetails)
            throw e
        }
    }
    // Fallback for any unlisted code: it keeps the parsed message and still gets the code
    // metadata.
    val e = ConfigException(errorDetails.message)
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

/**
 * Expects a non-null payload, so callers must handle a missing body before calling it.
 */
internal fun deserializeListDiscoveredResourcesOperationBody(builder: ListDiscoveredResourcesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each field's index comes from its order in OBJ_DESCRIPTOR, and findNextFieldIndex reports
    // keys by that index.
    val NEXT_TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val RESOURCE_IDENTIFIERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourceIdentifiers"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXT_TOKEN_DESCRIPTOR)
        field(RESOURCE_IDENTIFIERS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Returns null once the object ends, which breaks the loop. Keys with no descriptor
            // are skipped, so extra keys in the response do not stop parsing.
            when (findNextFieldIndex()) {
                NEXT_TOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // For example, a list of [x, null, y] produces a list of two identifiers.
                RESOURCE_IDENTIFIERS_DESCRIPTOR.index -> builder.resourceIdentifiers = deserializer.deserializeList(RESOURCE_IDENTIFIERS_DESCRIPTOR) {
                    val col0 = mutableListOf<ResourceIdentifier>()
                    while (hasNextElement()) {
                        // null elements are consumed but not added
                        val el0 = if (nextHasValue()) { deserializeResourceIdentifierDocument(deserializer) } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
