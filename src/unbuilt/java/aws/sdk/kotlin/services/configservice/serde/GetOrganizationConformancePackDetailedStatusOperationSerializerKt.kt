/*
 * Builds the JSON request body for the GetOrganizationConformancePackDetailedStatus call. Field
 * descriptors give each JSON key its name and kind, and an object descriptor groups them.
 * serializeStruct then writes one member for each request property that is set.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.GetOrganizationConformancePackDetailedStatusRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Each call builds its own descriptors and serializer, so nothing is shared between requests. The
 * returned bytes hold the complete JSON object.
 */
internal fun serializeGetOrganizationConformancePackDetailedStatusOperationBody(context: ExecutionContext, input: GetOrganizationConformancePackDetailedStatusRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    val FILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Filters"))
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Limit"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val ORGANIZATIONCONFORMANCEPACKNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OrganizationConformancePackName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERS_DESCRIPTOR)
        field(LIMIT_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(ORGANIZATIONCONFORMANCEPACKNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped rather than written as JSON null, so a request with only the
        // pack name set produces just that one key. Filters is a nested struct and is handed to
        // its own document serializer.
        input.filters?.let { field(FILTERS_DESCRIPTOR, it, ::serializeOrganizationResourceDetailedStatusFiltersDocument) }
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
        input.organizationConformancePackName?.let { field(ORGANIZATIONCONFORMANCEPACKNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
