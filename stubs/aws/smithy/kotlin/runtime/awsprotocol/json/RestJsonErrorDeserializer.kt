// Stand-in for the runtime's JSON error parser: reads an error's code and message from the
// X-Amzn-ErrorType header or the body's __type/code and message members.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.databind.ObjectMapper

public object RestJsonErrorDeserializer {
    private val mapper = ObjectMapper()

    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = payload?.takeIf { it.isNotEmpty() }?.let { mapper.readTree(it) }
        val code = headers["X-Amzn-ErrorType"] ?: body?.get("__type")?.textValue() ?: body?.get("code")?.textValue()
        val message = (body?.get("message") ?: body?.get("Message"))?.textValue()
        return ErrorDetails(code?.let(::sanitizeErrorCode), message)
    }

    // "aws.config#ValidationException:http://..." -> "ValidationException"
    private fun sanitizeErrorCode(code: String): String = code.substringAfter('#').substringBefore(':')
}
