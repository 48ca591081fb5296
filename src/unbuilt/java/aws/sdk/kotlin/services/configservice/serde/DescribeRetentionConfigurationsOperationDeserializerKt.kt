/*
 * Turns a DescribeRetentionConfigurations HTTP reply into either a thrown exception or a filled
 * response builder. On failure, the error code is read from the headers and payload, a matching
 * exception deserializer is selected, and the result gets error metadata before it is thrown. On
 * success, the JSON body is walked field by field, filling the next-page token and the list of
 * retention configurations and skipping keys it does not know.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.DescribeRetentionConfigurationsResponse
import aws.sdk.kotlin.services.configservice.model.RetentionConfiguration
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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
 * Returns Nothing because each path ends in a throw, including an unparseable body and an
 * unrecognized code.
 */
internal fun throwDescribeRetentionConfigurationsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // Rebuilds the response around the already-read payload bytes so the per-error deserializers
    // below can read the body again.
    val response = call.response.withPayload(payload)

    val wrappedCall = call.copy(response = response)

    // If the error shape itself cannot be parsed, a generic ConfigException keeps the parse
    // failure as its cause and gets metadata with no error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(
            call.response.headers,
            payload
        )
    } catch (ex: Exception) {
        val err = ConfigException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Codes not listed here fall to the else branch, which keeps only the service-supplied
    // message.
    when (errorDetails.code) {

    "NoSuchRetentionConfigurationException" -> {
        val err = NoSuchRetentionConfigurationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        setAseErrorMetadata(err, response, errorDetails)
        throw err
    }
    "InvalidParameterValueException" -> {
        val err = InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        setAseErrorMetadata(err, response, errorDetails)
        throw err
    }
    "InvalidNextTokenException" -> {
        val err = InvalidNextTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        setAseErrorMetadata(err, response, errorDetails)
        throw err
    }
    

        else -> {
            val err = ConfigException(errorDetails.message)
        setAseErrorMetadata(err, response, errorDetails)
        throw err
        }
    }
}

internal fun deserializeDescribeRetentionConfigurationsOperationBody(builder: DescribeRetentionConfigurationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val RETENTIONCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RetentionConfigurations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(RETENTIONCONFIGURATIONS_DESCRIPTOR)
    }

    // Example: {"NextToken":"abc","RetentionConfigurations":[null,{...}],"Extra":1} sets nextToken
    // to "abc", stores a one-element list and skips Extra.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                RETENTIONCONFIGURATIONS_DESCRIPTOR.index -> builder.retentionConfigurations =
                                deserializer.deserializeList(RETENTIONCONFIGURATIONS_DESCRIPTOR) {
                                    val col0 = mutableListOf<RetentionConfiguration>()
                                    while(hasNextElement()) { 
                                        // Null array entries are consumed but not added, so the
                                        // stored list can be shorter than the JSON array.
                                        if (nextHasValue())
                                            col0.add(deserializeRetentionConfigurationDocument(deserializer))
                                        else
                                            deserializeNull()
                                    }
                                    col0
                                }
                // A null index means the object has no more fields, which ends the loop; unknown
                // field names fall to skipValue so extra keys do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
