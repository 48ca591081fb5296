/*
 * Writes a DescribeRemediationExecutionStatusRequest as a JSON object. Each non-null property
 * becomes one field under its wire name. ResourceKeys is written as an array, with each element
 * encoded by serializeResourceKeyDocument.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeRemediationExecutionStatusRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDescribeRemediationExecutionStatusOperationBody(context: ExecutionContext, input: DescribeRemediationExecutionStatusRequest): ByteArray {
    
    
    
    val serializer = JsonSerializer()
    
    val CONFIGRULENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConfigRuleName"))
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Limit"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val RESOURCEKEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceKeys"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGRULENAME_DESCRIPTOR)
        field(LIMIT_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(RESOURCEKEYS_DESCRIPTOR)
    }
    
    // Null properties are left out entirely rather than written as JSON null. For example, a
    // request with only configRuleName set produces a one-field object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        
        if (input.configRuleName != null) {
            field(CONFIGRULENAME_DESCRIPTOR, input.configRuleName)
        }
        if (input.limit != null) {
            field(LIMIT_DESCRIPTOR, input.limit)
        }
        if (input.nextToken != null) {
            field(NEXTTOKEN_DESCRIPTOR, input.nextToken)
        }
        if (input.resourceKeys != null) {
            // A non-null but empty list still writes an empty ResourceKeys array, whereas a null
            // list leaves the key out.
            listField(RESOURCEKEYS_DESCRIPTOR) {
                for (el0 in input.resourceKeys) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeResourceKeyDocument))
                }
            }
        }
    }
    
    // The returned bytes become the request body in
    // DescribeRemediationExecutionStatusOperationSerializer.
    return serializer.toByteArray()
}
