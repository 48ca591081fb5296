/*
 * Turns a DescribeRetentionConfigurations HTTP call into its response object. A non-success status
 * is handed to the error function, which throws. Otherwise the JSON body, if present, fills a
 * builder that is then built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeRetentionConfigurationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeRetentionConfigurationsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeRetentionConfigurationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeRetentionConfigurationsResponse {
        if (!call.response.status.isSuccess()) throwDescribeRetentionConfigurationsError(context, call, payload)
        val builder = DescribeRetentionConfigurationsResponse.Builder()
        // A null payload leaves the builder unfilled instead of failing.
        if (payload != null) {
            deserializeDescribeRetentionConfigurationsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
