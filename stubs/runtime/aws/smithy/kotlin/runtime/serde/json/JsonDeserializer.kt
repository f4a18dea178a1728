// Stand-in for the runtime library that the generated code imports; it holds only the members this project calls.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.EntryIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.core.JsonToken.END_ARRAY
import com.fasterxml.jackson.core.JsonToken.END_OBJECT
import com.fasterxml.jackson.core.JsonToken.FIELD_NAME
import com.fasterxml.jackson.core.JsonToken.START_ARRAY
import com.fasterxml.jackson.core.JsonToken.START_OBJECT
import com.fasterxml.jackson.core.JsonToken.VALUE_FALSE
import com.fasterxml.jackson.core.JsonToken.VALUE_NULL
import com.fasterxml.jackson.core.JsonToken.VALUE_NUMBER_FLOAT
import com.fasterxml.jackson.core.JsonToken.VALUE_NUMBER_INT
import com.fasterxml.jackson.core.JsonToken.VALUE_STRING
import com.fasterxml.jackson.core.JsonToken.VALUE_TRUE
import java.io.IOException
import java.time.OffsetDateTime

// One token stream with one token of look-ahead; every read consumes exactly one whole value.
class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val parser = io { jsonFactory.createParser(if (payload.isEmpty()) "{}".toByteArray() else payload) }
    private var peeked: JsonToken? = null
    private var hasPeeked = false

    private fun <T> io(block: () -> T): T = try {
        block()
    } catch (e: IOException) {
        throw DeserializationException(e.message, e)
    }

    private fun peek(): JsonToken? {
        if (!hasPeeked) {
            peeked = io { parser.nextToken() }
            hasPeeked = true
        }
        return peeked
    }

    // After take() the parser's current token is the one returned.
    private fun take(): JsonToken {
        val token = peek() ?: throw DeserializationException("Unexpected end of input")
        hasPeeked = false
        return token
    }

    private fun expect(vararg tokens: JsonToken): JsonToken =
        take().also { if (it !in tokens) unexpected(it) }

    private fun unexpected(token: JsonToken?): Nothing = throw DeserializationException("Unexpected JSON token $token")

    private fun text(): String = io { parser.text }

    private fun skip() {
        when (take()) {
            START_OBJECT, START_ARRAY -> io { parser.skipChildren() }
            END_OBJECT, END_ARRAY, FIELD_NAME -> unexpected(parser.currentToken())
            else -> Unit
        }
    }

    override fun beginStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        expect(START_OBJECT)
        return Fields(descriptor)
    }

    override fun beginList(descriptor: SdkFieldDescriptor): ElementIterator {
        expect(START_ARRAY)
        return items
    }

    override fun beginMap(descriptor: SdkFieldDescriptor): EntryIterator {
        expect(START_OBJECT)
        return items
    }

    private open inner class Reader : ElementIterator, EntryIterator {
        override fun deserializeString(): String {
            expect(VALUE_STRING, VALUE_NUMBER_INT, VALUE_NUMBER_FLOAT)
            return text()
        }

        override fun deserializeInt(): Int {
            expect(VALUE_NUMBER_INT)
            return text().toIntOrNull() ?: throw DeserializationException("Number out of Int range: ${text()}")
        }

        override fun deserializeDouble(): Double = when (take()) {
            VALUE_NUMBER_INT, VALUE_NUMBER_FLOAT -> text().toDouble().also {
                if (it.isInfinite()) throw DeserializationException("Number out of Double range: ${text()}")
            }
            VALUE_STRING -> when (val s = text()) {
                "NaN" -> Double.NaN
                "Infinity" -> Double.POSITIVE_INFINITY
                "-Infinity" -> Double.NEGATIVE_INFINITY
                else -> throw DeserializationException("Not a number: $s")
            }
            else -> unexpected(parser.currentToken())
        }

        override fun deserializeBoolean(): Boolean = expect(VALUE_TRUE, VALUE_FALSE) == VALUE_TRUE

        override fun deserializeInstant(format: TimestampFormat): Instant {
            when (format) {
                TimestampFormat.EPOCH_SECONDS -> expect(VALUE_NUMBER_INT, VALUE_NUMBER_FLOAT)
                TimestampFormat.ISO_8601 -> expect(VALUE_STRING)
            }
            val s = text()
            return try {
                when (format) {
                    TimestampFormat.EPOCH_SECONDS -> Instant.fromEpochSeconds(s)
                    TimestampFormat.ISO_8601 -> Instant(OffsetDateTime.parse(s).toInstant())
                }
            } catch (e: RuntimeException) {
                throw DeserializationException("Invalid timestamp: $s", e)
            }
        }

        override fun deserializeNull(): Nothing? {
            expect(VALUE_NULL)
            return null
        }

        override fun hasNextElement(): Boolean = if (peek() == END_ARRAY) { take(); false } else true

        override fun nextHasValue(): Boolean = peek() != VALUE_NULL

        override fun hasNextEntry(): Boolean = when (peek()) {
            END_OBJECT -> { take(); false }
            FIELD_NAME -> true
            else -> unexpected(peeked)
        }

        override fun key(): String {
            expect(FIELD_NAME)
            return text()
        }
    }

    private val items = Reader()

    private inner class Fields(private val descriptor: SdkObjectDescriptor) : Reader(), FieldIterator {
        private var done = false

        override fun findNextFieldIndex(): Int? {
            while (!done) {
                if (expect(FIELD_NAME, END_OBJECT) == END_OBJECT) break
                val key = text()
                // Ignored keys and null values read as absent.
                if (key in descriptor.ignoredKeys || peek() == VALUE_NULL) {
                    skip()
                    continue
                }
                // An unknown key gives -2 here, whereas the library's JSON deserializer returns
                // FieldIterator.UNKNOWN_FIELD, which is -1.
                return descriptor.fields.firstOrNull { it.serialName == key }?.index ?: -2
            }
            done = true
            return null
        }

        override fun skipValue() = skip()
    }
}
