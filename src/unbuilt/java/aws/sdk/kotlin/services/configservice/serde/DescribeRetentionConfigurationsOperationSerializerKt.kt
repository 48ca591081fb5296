/*
 * Encodes a DescribeRetentionConfigurationsRequest as a JSON object with up to two keys, NextToken
 * and RetentionConfigurationNames, and returns the bytes for the request body.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeRetentionConfigurationsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeRetentionConfigurationsOperationBody(context: ExecutionContext, input: DescribeRetentionConfigurationsRequest): ByteArray {
    val serializer = JsonSerializer()
    
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val RETENTIONCONFIGURATIONNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RetentionConfigurationNames"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(RETENTIONCONFIGURATIONNAMES_DESCRIPTOR)
    }

    // Null inputs are left out entirely rather than written as JSON null; for example, a null
    // nextToken and names [a, b] give {"RetentionConfigurationNames":["a","b"]}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        // An empty but non-null list still writes the key with an empty array.
        if (input.retentionConfigurationNames != null) {
            listField(RETENTIONCONFIGURATIONNAMES_DESCRIPTOR) {
                // Names are written in list order, and duplicates are not filtered out.
                for (el0 in input.retentionConfigurationNames) {
                    serializeString(el0)
                }
            }
        }
    }

    return serializer.toByteArray()
}
