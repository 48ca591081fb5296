/*
 * Holds the two response-side helpers for GetOrganizationCustomRulePolicy. One turns an error
 * response into a thrown exception; the other reads PolicyText from a successful body into the
 * response builder. The error path parses the error code and message, maps known codes to their
 * modeled exceptions and attaches error metadata before throwing.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.ConfigException
import aws.sdk.kotlin.services.configservice.model.GetOrganizationCustomRulePolicyResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The payload is wrapped back into the response and a copied call, because the body may already
 * have been read into payload. The modeled exception deserializers receive this wrapped call.
 */
internal fun throwGetOrganizationCustomRulePolicyError(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, a generic ConfigException is thrown with the parse
    // failure as its cause. It carries metadata from the response but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ConfigException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // map the error code to its modeled exception, falling back to the generic service exception
    val ex = when (errorDetails.code) {
        "NoSuchOrganizationConfigRuleException" -> NoSuchOrganizationConfigRuleExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "OrganizationAccessDeniedException" -> OrganizationAccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ConfigException(errorDetails.message)
    }

    // Metadata is set on whichever exception was chosen, modeled or generic, using the parsed
    // error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads fields in any order until findNextFieldIndex returns null at the end of the object.
 * Unknown keys are skipped, so extra fields in the response do not break parsing. A missing
 * PolicyText leaves the builder's value untouched.
 */
internal fun deserializeGetOrganizationCustomRulePolicyOperationBody(builder: GetOrganizationCustomRulePolicyResponse.Builder, payload: kotlin.ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val POLICYTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PolicyText"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICYTEXT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                POLICYTEXT_DESCRIPTOR.index -> builder.policyText = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
