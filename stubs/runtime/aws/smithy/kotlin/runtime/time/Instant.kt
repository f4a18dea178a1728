// Stand-in for the runtime library that the generated code imports; it holds only the members this project calls.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal
import java.math.RoundingMode
import java.time.DateTimeException

class Instant(val value: java.time.Instant) {
    override fun equals(other: Any?): Boolean = other is Instant && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toString()

    companion object {
        private val MIN = BigDecimal.valueOf(java.time.Instant.MIN.epochSecond)
        private val MAX = BigDecimal.valueOf(java.time.Instant.MAX.epochSecond + 1)

        // Whole seconds are the floor; the fraction is kept to the nanosecond and further digits are cut.
        fun fromEpochSeconds(ts: String): Instant {
            val d = BigDecimal(ts)
            if (d < MIN || d >= MAX) throw DateTimeException("Epoch seconds out of range: $ts")
            val s = d.setScale(0, RoundingMode.FLOOR)
            val ns = d.subtract(s).movePointRight(9).setScale(0, RoundingMode.DOWN)
            return Instant(java.time.Instant.ofEpochSecond(s.longValueExact(), ns.toLong()))
        }
    }
}

enum class TimestampFormat { ISO_8601, EPOCH_SECONDS }
