/*
 * Maps a DisassociateResourceTypes HTTP reply to its response object, sending any non-success
 * status to throwDisassociateResourceTypesError, which always throws.
 */
package aws.sdk.kotlin.services.configservice.serde

import aws.sdk.kotlin.services.configservice.model.DisassociateResourceTypesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DisassociateResourceTypesOperationDeserializer : HttpDeserializer.NonStreaming<DisassociateResourceTypesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DisassociateResourceTypesResponse {
        val response = call.response

        if (!response.status.isSuccess()) {
            throwDisassociateResourceTypesError(context, call, payload)
        }

        val builder = DisassociateResourceTypesResponse.Builder()
        // A null payload skips body parsing, so the builder is still empty when correctErrors and
        // build run.
        if (payload != null) {
            deserializeDisassociateResourceTypesOperationBody(builder, payload)
        }

        // Runs after body parsing so it sees whatever fields the payload supplied.
        builder.correctErrors()

        return builder.build()
    }
}
