// Stand-in for the runtime's HTTP types: methods, bodies, headers, status codes, the call, and the
// client that sends requests through the JDK's java.net.http.HttpClient.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

public enum class HttpMethod { GET, POST }

public sealed class HttpBody {
    public open fun bytes(): ByteArray = ByteArray(0)

    public object Empty : HttpBody()

    public class Bytes(private val bytes: ByteArray) : HttpBody() {
        override fun bytes(): ByteArray = bytes
    }

    public companion object {
        public fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

/** Header names and values; names match regardless of case. */
public class Headers {
    private val values = sortedMapOf<String, String>(String.CASE_INSENSITIVE_ORDER)

    public operator fun get(name: String): String? = values[name]

    public operator fun set(name: String, value: String) {
        values[name] = value
    }

    /** Sets the header only when it has no value yet. */
    public fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }

    public fun entries(): Set<Map.Entry<String, String>> = values.entries
}

public class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

public data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)

/**
 * Sends requests with the JDK's HTTP client; the request's url is the endpoint it goes to.
 */
public class SdkHttpClient(private val client: HttpClient = HttpClient.newHttpClient()) {
    public suspend fun call(request: HttpRequestBuilder, endpointUrl: String): HttpCall {
        val builder = HttpRequest.newBuilder(URI.create(endpointUrl.trimEnd('/') + request.url.path.encoded))
            .method(request.method.name, HttpRequest.BodyPublishers.ofByteArray(request.body.bytes()))
        request.headers.entries().forEach { (name, value) -> builder.header(name, value) }
        val answer = client.sendAsync(builder.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray()).await()
        val headers = Headers()
        // Only the first value of each response header is kept in this stub, while the runtime's
        // Headers holds a list of values for each name.
        answer.headers().map().forEach { (name, values) -> values.firstOrNull()?.let { headers[name] = it } }
        return HttpCall(request, HttpResponse(HttpStatusCode(answer.statusCode()), headers, HttpBody.fromBytes(answer.body())))
    }
}
