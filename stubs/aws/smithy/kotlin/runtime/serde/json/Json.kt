// Stand-in for the runtime's JSON serde: JsonSerialName, and JsonSerializer and JsonDeserializer
// over jackson-core's streaming JsonGenerator and JsonParser.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.*
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream
import java.math.BigDecimal

/** The member's name in the JSON object. */
public class JsonSerialName(public val name: String) : FieldTrait

private val jsonFactory = JsonFactory()

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().firstOrNull()?.name
        ?: error("field descriptor has no JsonSerialName")

public class JsonSerializer : Serializer, StructSerializer, ListSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = jsonFactory.createGenerator(out)

    override fun serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
        generator.writeStartObject()
        block()
        generator.writeEndObject()
    }

    override fun field(descriptor: SdkFieldDescriptor, value: String): Unit = generator.writeStringField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Int): Unit = generator.writeNumberField(descriptor.serialName, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Boolean): Unit = generator.writeBooleanField(descriptor.serialName, value)

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName)
        block()
        generator.writeEndArray()
    }

    override fun serializeString(value: String): Unit = generator.writeString(value)
    override fun serializeSdkSerializable(value: SdkSerializable): Unit = value.serialize(this)

    public fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}

/**
 * Reads one JSON document. The struct and list iterators are this same object, so a nested
 * document deserializer handed this deserializer goes on from where the iterator stands.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer, FieldIterator, ElementIterator {
    private val parser = jsonFactory.createParser(payload)
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    // hasNextElement and findNextFieldIndex read a value's first token ahead; the next read takes
    // it from here.
    private var peeked = false

    private fun nextToken(): JsonToken? {
        if (peeked) {
            peeked = false
            return parser.currentToken()
        }
        return parser.nextToken()
    }

    private fun expect(vararg tokens: JsonToken): JsonToken {
        val token = nextToken()
        if (token !in tokens) throw DeserializationException("expected ${tokens.joinToString(" or ")}, found $token")
        return token!!
    }

    override fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T {
        expect(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
        try {
            return block()
        } finally {
            structs.removeLast()
        }
    }

    override fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T {
        expect(JsonToken.START_ARRAY)
        return block()
    }

    override fun findNextFieldIndex(): Int? {
        if (expect(JsonToken.FIELD_NAME, JsonToken.END_OBJECT) == JsonToken.END_OBJECT) return null
        val name = parser.currentName()
        // A member whose value is an explicit null is read as an absent one.
        if (parser.nextToken() == JsonToken.VALUE_NULL) return findNextFieldIndex()
        peeked = true
        return structs.last().fields.firstOrNull { it.serialName == name }?.index ?: -1
    }

    override fun skipValue() {
        nextToken()
        parser.skipChildren()
    }

    override fun hasNextElement(): Boolean {
        if (nextToken() == JsonToken.END_ARRAY) return false
        peeked = true
        return true
    }

    override fun nextHasValue(): Boolean = parser.currentToken() != JsonToken.VALUE_NULL

    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING)
        return parser.text
    }

    /**
     * The format argument is ignored here, and only a JSON number of epoch seconds is accepted, so
     * 1700000000.25 gives 1_700_000_000 s and 250_000_000 ns. The runtime's JSON deserializer
     * reads the timestamp by the given format, date strings included.
     */
    override fun deserializeInstant(format: TimestampFormat): Instant {
        expect(JsonToken.VALUE_NUMBER_INT, JsonToken.VALUE_NUMBER_FLOAT)
        // Epoch seconds, with any fraction taken as nanoseconds.
        val seconds: BigDecimal = parser.decimalValue
        val whole = seconds.setScale(0, java.math.RoundingMode.FLOOR)
        val nanos = seconds.subtract(whole).movePointRight(9).toInt()
        return Instant.fromEpochSeconds(whole.toLong(), nanos)
    }

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }
}
