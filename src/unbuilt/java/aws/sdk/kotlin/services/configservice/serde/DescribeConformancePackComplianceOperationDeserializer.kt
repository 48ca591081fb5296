/*
 * Deserializes a DescribeConformancePackCompliance response. A non-success status goes to the
 * error function, which throws. Otherwise the builder is filled from the payload, corrected and
 * built.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DescribeConformancePackComplianceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeConformancePackComplianceOperationDeserializer : HttpDeserializer.NonStreaming<DescribeConformancePackComplianceResponse>{
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeConformancePackComplianceResponse {
        // throwDescribeConformancePackComplianceError never returns, so a failed status never
        // reaches the builder.
        if (!call.response.status.isSuccess()) {
            throwDescribeConformancePackComplianceError(context, call, payload)
        }
        
        val builder = DescribeConformancePackComplianceResponse.Builder()

                // A null payload leaves the builder with its default values.
                if (payload != null) {
                    deserializeDescribeConformancePackComplianceOperationBody(builder, payload)
                }
        // correctErrors runs on the builder before build, whether or not a body was read.
        builder.correctErrors()
        return builder.build()
    }
}
