/*
 * Holds the two payload readers for StartRemediationExecution. One converts an error response into
 * a thrown exception; the other reads a successful JSON body into the response builder. The
 * deserializer class calls the error path for non-success statuses and the body reader otherwise,
 * so at most one of them runs per response.
 */
@file:JvmName("StartRemediationExecutionOperationDeserializerKt")

package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.ResourceKey
import aws.sdk.kotlin.services.configservice.model.StartRemediationExecutionResponse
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
 * Reads the error code and message, then throws the matching modeled exception or a generic
 * ConfigException. The Nothing return type records that it never returns normally.
 */
internal fun throwStartRemediationExecutionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // An unparseable body still produces a ConfigException, which wraps the parse failure and has
    // no error details attached.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ConfigException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Each known code builds its exception from the full payload and tags it with the same
    // metadata. Unmatched codes reach the fallback throw.
    when (errorDetails.code) {
        "InvalidParameterValueException" -> {
            InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
                setAseErrorMetadata(it, wrappedResponse, errorDetails)
                throw it
            }
        }
        "NoSuchRemediationConfigurationException" -> {
            NoSuchRemediationConfigurationExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
                setAseErrorMetadata(it, wrappedResponse, errorDetails)
                throw it
            }
        }
        "InsufficientPermissionsException" -> {
            InsufficientPermissionsExceptionDeserializer().deserialize(context, wrappedCall, payload).also {
                setAseErrorMetadata(it, wrappedResponse, errorDetails)
                throw it
            }
        }
    }
    throw ConfigException(errorDetails.message).also {
        setAseErrorMetadata(it, wrappedResponse, errorDetails)
    }
}

/**
 * Reads FailedItems and FailureMessage from a JSON object into the builder. The local descriptors'
 * index values are what findNextFieldIndex returns, and they drive the loop below.
 */
internal fun deserializeStartRemediationExecutionOperationBody(builder: StartRemediationExecutionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val FAILEDITEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("FailedItems"))
    val FAILUREMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FailureMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAILEDITEMS_DESCRIPTOR)
        field(FAILUREMESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which ends the loop. Keys
        // other than the two described are skipped, so extra fields in a response don't cause an
        // error.
        loop@while (true) {
            when (findNextFieldIndex()) {
                FAILEDITEMS_DESCRIPTOR.index -> builder.failedItems = deserializer.deserializeList(FAILEDITEMS_DESCRIPTOR) {
                    val col0 = mutableListOf<ResourceKey>()
                    while (hasNextElement()) {
                        // Null list elements are consumed and dropped, so [k1, null, k2] gives a
                        // two-item list.
                        val el0 = if (nextHasValue()) {
                        deserializeResourceKeyDocument(deserializer)
                    } else { deserializeNull(); continue }
                        col0.add(el0)
                    }
                    col0
                }
                FAILUREMESSAGE_DESCRIPTOR.index -> builder.failureMessage = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
