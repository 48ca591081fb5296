/*
 * Turns a DescribeRemediationExecutionStatus HTTP response into either a thrown exception or a
 * filled response builder. The error function parses the error code from the response headers and
 * payload. It then throws the matching modeled exception, or a general ConfigException when the
 * code is not recognised. The body function walks the JSON object field by field into the builder.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.DescribeRemediationExecutionStatusResponse
import aws.sdk.kotlin.services.configservice.model.RemediationExecutionStatus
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

/**
 * Returns Nothing because every path ends in a throw. The payload is attached to a copy of the
 * call so that the per-code deserializers and the metadata helper all read the same bytes.
 */
internal fun throwDescribeRemediationExecutionStatusError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope itself cannot be parsed, a ConfigException wrapping the cause is
    // thrown with null error details, so callers still get this service's exception type.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = ConfigException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // Each recognised code maps to its own exception type, and each gets the wrapped response and
    // parsed details attached before it is thrown. Any other code falls through to the generic
    // exception below.
    when (errorDetails.code) {
        "InvalidParameterValueException" -> {
            val exception = InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
        "NoSuchRemediationConfigurationException" -> {
            val exception = NoSuchRemediationConfigurationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
        "InvalidNextTokenException" -> {
            val exception = InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
    }
    // This fallback keeps the parsed message but uses the base ConfigException type.
    val exception = ConfigException(errorDetails.message)
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * The descriptors are rebuilt on every call. Their indexes are what findNextFieldIndex returns, so
 * the when branches match fields by index rather than by name.
 */
internal fun deserializeDescribeRemediationExecutionStatusOperationBody(builder: DescribeRemediationExecutionStatusResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val REMEDIATIONEXECUTIONSTATUSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RemediationExecutionStatuses"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(REMEDIATIONEXECUTIONSTATUSES_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read in whatever order they appear until findNextFieldIndex returns null at
        // the end of the object. Unknown keys are skipped, so extra fields in the JSON do not fail
        // parsing.
        loop@while(true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                REMEDIATIONEXECUTIONSTATUSES_DESCRIPTOR.index -> builder.remediationExecutionStatuses = deserializer.deserializeList(REMEDIATIONEXECUTIONSTATUSES_DESCRIPTOR) {
                    val col0 = mutableListOf<RemediationExecutionStatus>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed and then dropped, so a payload array of
                        // [a, null, b] yields a two-item list.
                        val el0 = if (nextHasValue()) {
                        deserializeRemediationExecutionStatusDocument(deserializer)
                    } else {
                        deserializeNull()
                        null
                    }
                        if (el0 != null) { col0.add(el0) }
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
        
    }
}
