// Stand-in for the runtime's time types: Instant over java.time.Instant, and the timestamp
// formats that the serde reads.
package aws.smithy.kotlin.runtime.time

/**
 * The runtime's enum also has ISO_8601 and RFC_5322.
 */
public enum class TimestampFormat { EPOCH_SECONDS }

/**
 * A point in time, as java.time.Instant holds it.
 */
public class Instant(public val value: java.time.Instant) {
    override fun equals(other: Any?): Boolean = other is Instant && value == other.value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toString()

    public companion object {
        public fun fromEpochSeconds(seconds: Long, ns: Int = 0): Instant =
            Instant(java.time.Instant.ofEpochSecond(seconds, ns.toLong()))
    }
}
