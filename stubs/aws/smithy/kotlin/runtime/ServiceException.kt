// Stand-in for the runtime's core types (SdkDsl, ServiceException, ServiceErrorMetadata): a small
// replacement holding only the members that this library calls.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl

/**
 * Typed key of an [Attributes] entry.
 */
public class AttributeKey<T : Any>(public val name: String)

/**
 * A mutable bag of values addressed by typed keys.
 */
public class Attributes {
    private val values = mutableMapOf<AttributeKey<*>, Any>()

    public operator fun <T : Any> set(key: AttributeKey<T>, value: T) {
        values[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    public operator fun <T : Any> get(key: AttributeKey<T>): T? = values[key] as T?
}

/**
 * What is known of a service error: its type, code and message, and the response it came in.
 */
public class ServiceErrorMetadata {
    public val attributes: Attributes = Attributes()

    public companion object {
        public val ErrorCode: AttributeKey<String> = AttributeKey("ErrorCode")
        public val ErrorMessage: AttributeKey<String> = AttributeKey("ErrorMessage")
        public val ErrorType: AttributeKey<ServiceException.ErrorType> = AttributeKey("ErrorType")
        public val ProtocolResponse: AttributeKey<Any> = AttributeKey("ProtocolResponse")
    }
}

/**
 * Base of the errors that a service answers.
 */
public open class ServiceException : RuntimeException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    /**
     * Only Client here; the runtime's ErrorType also has Server and Unknown.
     */
    public enum class ErrorType { Client }

    public open val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}
