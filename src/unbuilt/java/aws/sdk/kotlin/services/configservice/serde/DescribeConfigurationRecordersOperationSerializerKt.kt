/*
 * Writes a DescribeConfigurationRecordersRequest as a JSON object with up to three keys: Arn,
 * ConfigurationRecorderNames and ServicePrincipal. Descriptors are declared first, and the fields
 * are then written inside serializeStruct. A null property is left out entirely rather than
 * written as JSON null.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeConfigurationRecordersRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeConfigurationRecordersOperationBody(context: ExecutionContext, input: DescribeConfigurationRecordersRequest): ByteArray {
                val serializer = JsonSerializer()
            val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
                    val CONFIGURATIONRECORDERNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ConfigurationRecorderNames"))
                    val SERVICEPRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServicePrincipal"))
                val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
                    field(ARN_DESCRIPTOR)
                    field(CONFIGURATIONRECORDERNAMES_DESCRIPTOR)
                    field(SERVICEPRINCIPAL_DESCRIPTOR)
                }
                // For example, arn and servicePrincipal both null with names ["default"] produces
                // {"ConfigurationRecorderNames":["default"]}.
                serializer.serializeStruct(OBJ_DESCRIPTOR) {
                        input.arn?.let { field(ARN_DESCRIPTOR, it) }
                        // A non-null empty list still writes the key, with the value [].
                        input.configurationRecorderNames?.let { 
                            listField(CONFIGURATIONRECORDERNAMES_DESCRIPTOR) {
                                for(el0 in it) {
                                    // Each name is written as a JSON string, and list order is
                                    // kept.
                                    serializeString(el0)
                                }
                            }
                        }
                        input.servicePrincipal?.let { field(SERVICEPRINCIPAL_DESCRIPTOR, it) }
                }
            // The bytes are taken after serializeStruct has closed the object.
            return serializer.toByteArray()
    }
