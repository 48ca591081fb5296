// Stand-in for the runtime's operation layer: the serializer and deserializer interfaces, and
// SdkHttpOperation with its round trip (serialize, send, read the body, deserialize).
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.SdkHttpClient
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public interface HttpSerializer<T> {
    public interface NonStreaming<T> : HttpSerializer<T> {
        public fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
    }
}

public interface HttpDeserializer<T> {
    public interface NonStreaming<T> : HttpDeserializer<T> {
        public fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T
    }
}

/**
 * One operation of a service: how its input becomes a request, where the request goes, the
 * headers every request of it carries, and how the answer becomes its output.
 */
public class SdkHttpOperation<I, O>(
    public val serializer: HttpSerializer.NonStreaming<I>,
    public val deserializer: HttpDeserializer.NonStreaming<O>,
    public val endpointUrl: String,
    public val headers: Map<String, String> = emptyMap(),
)

/**
 * No signing, retries or interceptors run in this stub, unlike the runtime's operation execution.
 */
public suspend fun <I, O> SdkHttpOperation<I, O>.roundTrip(client: SdkHttpClient, input: I): O {
    val context = ExecutionContext()
    val request = serializer.serialize(context, input)
    headers.forEach { (name, value) -> request.headers[name] = value }
    val call = client.call(request, endpointUrl)
    val payload = call.response.body.bytes()
    return deserializer.deserialize(context, call, payload.takeIf { it.isNotEmpty() })
}
