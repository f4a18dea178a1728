// Stand-in for the runtime library that the generated code imports; it holds only the members this project calls.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonEncoding
import java.io.ByteArrayOutputStream

class JsonSerializer : Serializer {
    private val out = ByteArrayOutputStream()
    private val gen = jsonFactory.createGenerator(out, JsonEncoding.UTF8)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        gen.writeStartObject()
        return struct
    }

    fun toByteArray(): ByteArray {
        gen.flush()
        return out.toByteArray()
    }

    private fun key(descriptor: SdkFieldDescriptor) = gen.writeFieldName(descriptor.serialName)

    private val struct = object : StructSerializer {
        override fun field(descriptor: SdkFieldDescriptor, value: String) {
            key(descriptor)
            gen.writeString(value)
        }

        override fun field(descriptor: SdkFieldDescriptor, value: Int) {
            key(descriptor)
            gen.writeNumber(value)
        }

        override fun field(descriptor: SdkFieldDescriptor, value: Double) {
            key(descriptor)
            if (value.isFinite()) gen.writeNumber(value) else gen.writeString(value.toString())
        }

        override fun field(descriptor: SdkFieldDescriptor, value: Boolean) {
            key(descriptor)
            gen.writeBoolean(value)
        }

        override fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat) {
            key(descriptor)
            when (format) {
                // EPOCH_SECONDS is written as whole seconds only, so any fraction of a second is
                // dropped. The smithy-kotlin runtime writes the fraction as well.
                TimestampFormat.EPOCH_SECONDS -> gen.writeNumber(value.value.epochSecond)
                TimestampFormat.ISO_8601 -> gen.writeString(value.value.toString())
            }
        }

        override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
            key(descriptor)
            value.serialize(this@JsonSerializer)
        }

        override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
            key(descriptor)
            gen.writeStartArray()
            list.block()
            gen.writeEndArray()
        }

        override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
            key(descriptor)
            gen.writeStartObject()
            map.block()
            gen.writeEndObject()
        }

        override fun endStruct() = gen.writeEndObject()
    }

    private val list = object : ListSerializer {
        override fun serializeString(value: String) = gen.writeString(value)
        override fun serializeInt(value: Int) = gen.writeNumber(value)
        override fun serializeSdkSerializable(value: SdkSerializable) = value.serialize(this@JsonSerializer)
    }

    private val map = object : MapSerializer {
        override fun entry(key: String, value: String) {
            gen.writeFieldName(key)
            gen.writeString(value)
        }
    }
}
