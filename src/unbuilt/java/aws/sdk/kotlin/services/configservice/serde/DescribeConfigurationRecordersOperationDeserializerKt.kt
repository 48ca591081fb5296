/*
 * Turns a failed DescribeConfigurationRecorders HTTP response into a thrown exception, and fills a
 * response builder from a successful JSON body. On the error path, the error code and message are
 * parsed from the headers and payload. The code selects a typed exception deserializer, with
 * ConfigException as the fallback, and error metadata is attached before the throw. On the body
 * path, the deserializer walks the top-level JSON object, reads only the ConfigurationRecorders
 * list and skips every other key.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.ConfigurationRecorder
import aws.sdk.kotlin.services.configservice.model.DescribeConfigurationRecordersResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwDescribeConfigurationRecordersError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes are reattached to the response, so the typed deserializers and the
    // metadata see the same body that is parsed below.
    val wrappedResponse = call.response.withPayload(payload)
    val payloadCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, a ConfigException wrapping the cause is thrown, and its
    // metadata gets null details because none were read.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        throw ConfigException("Failed to parse response as 'awsJson1_1' error", ex).apply {
            setAseErrorMetadata(payloadCall.response, null)
        }
    }

    // Codes are matched exactly. Any other code, or a null code, falls to a generic
    // ConfigException carrying the parsed message.
    val ex = when(errorDetails.code) {
        "NoSuchConfigurationRecorderException" -> NoSuchConfigurationRecorderExceptionDeserializer().deserialize(context, payloadCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, payloadCall, payload)
        else -> ConfigException(errorDetails.message)
    }

    // Metadata is set on every branch's exception, using the wrapped response and the parsed
    // details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)

    // The return type is Nothing, so callers never continue past this call.
    throw ex
}

/**
 * Keys missing from the JSON leave the matching builder properties unchanged.
 */
internal fun deserializeDescribeConfigurationRecordersOperationBody(builder: DescribeConfigurationRecordersResponse.Builder, payload: ByteArray) {
                    val deserializer = JsonDeserializer(payload)
                    val CONFIGURATIONRECORDERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ConfigurationRecorders"))
            val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
                    field(CONFIGURATIONRECORDERS_DESCRIPTOR)
                }
                        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
                        loop@while(true) {
                            // findNextFieldIndex gives the descriptor index for a known key, some
                            // other value for an unknown key, and null once the object ends.
                            when(findNextFieldIndex()) {
                                CONFIGURATIONRECORDERS_DESCRIPTOR.index -> builder.configurationRecorders =
                                    deserializer.deserializeList(CONFIGURATIONRECORDERS_DESCRIPTOR) {
                                        val col0 = ArrayList<ConfigurationRecorder>()
                                        while (hasNextElement()) {
                                            // null elements are consumed and dropped
                                            val el0 = if (nextHasValue()) { deserializeConfigurationRecorderDocument(deserializer) } else { deserializeNull(); continue }
                                            col0.add(el0)
                                        }
                                        // The list replaces the builder value, and an empty JSON
                                        // array yields an empty list rather than null.
                                        col0
                                    }
                                // A null index means the closing brace was reached, which ends the
                                // loop.
                                null -> break@loop
                                else -> skipValue()
                            }
                        }
                    }
            }
