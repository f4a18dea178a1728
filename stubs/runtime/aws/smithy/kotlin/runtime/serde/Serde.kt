// Stand-in for the runtime library that the generated code imports; it holds only the members this project calls.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Only these kinds exist here; the library's SerialKind also has Long, Float, Blob, Document and
 * more.
 */
sealed class SerialKind {
    object Boolean : SerialKind()
    object Double : SerialKind()
    object Enum : SerialKind()
    object Integer : SerialKind()
    object List : SerialKind()
    object Map : SerialKind()
    object String : SerialKind()
    object Struct : SerialKind()
    object Timestamp : SerialKind()
}

interface FieldTrait

interface ObjectTrait

class SdkFieldDescriptor(kind: SerialKind, vararg traits: FieldTrait) {
    // Position in the object descriptor that last registered this field; -1 until then.
    var index: Int = -1
        internal set

    internal val serialName: String = traits.filterIsInstance<JsonSerialName>().let {
        require(it.size == 1) { "A field descriptor needs exactly one JsonSerialName, got ${it.size}" }
        it[0].name
    }
}

class SdkObjectDescriptor private constructor(internal val fields: List<SdkFieldDescriptor>, internal val ignoredKeys: Set<String>) {
    class Builder internal constructor() {
        internal val fields = mutableListOf<SdkFieldDescriptor>()
        internal val ignoredKeys = mutableSetOf<String>()

        fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields += field
        }

        /**
         * Only IgnoreKey traits are kept and other object traits are dropped, whereas the
         * library's descriptor keeps every trait it is given.
         */
        fun trait(trait: ObjectTrait) {
            if (trait is IgnoreKey) ignoredKeys += trait.key
        }
    }

    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor =
            Builder().apply(block).let { SdkObjectDescriptor(it.fields.toList(), it.ignoredKeys.toSet()) }
    }
}

open class SerializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

open class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

interface SdkSerializable {
    fun serialize(serializer: Serializer)
}

fun <T> asSdkSerializable(input: T, serializeFn: (Serializer, T) -> Unit): SdkSerializable = object : SdkSerializable {
    override fun serialize(serializer: Serializer) = serializeFn(serializer, input)
}

/**
 * Only beginStruct exists here; the library's Serializer can also begin lists and maps and write
 * primitives directly.
 */
interface Serializer {
    fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
}

fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}

interface StructSerializer {
    fun field(descriptor: SdkFieldDescriptor, value: String)
    fun field(descriptor: SdkFieldDescriptor, value: Int)
    fun field(descriptor: SdkFieldDescriptor, value: Double)
    fun field(descriptor: SdkFieldDescriptor, value: Boolean)
    fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat)
    fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)
    fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit)
    fun endStruct()
}

fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
    field(descriptor, asSdkSerializable(value, serializeFn))
}

interface ListSerializer {
    fun serializeString(value: String)
    fun serializeInt(value: Int)
    fun serializeSdkSerializable(value: SdkSerializable)
}

interface MapSerializer {
    fun entry(key: String, value: String)
}

interface PrimitiveDeserializer {
    fun deserializeString(): String
    fun deserializeInt(): Int
    fun deserializeDouble(): Double
    fun deserializeBoolean(): Boolean
    fun deserializeInstant(format: TimestampFormat): Instant
    fun deserializeNull(): Nothing?
}

interface FieldIterator : PrimitiveDeserializer {
    fun findNextFieldIndex(): Int?
    fun skipValue()
}

interface ElementIterator : PrimitiveDeserializer {
    fun hasNextElement(): Boolean
    fun nextHasValue(): Boolean
}

interface EntryIterator : PrimitiveDeserializer {
    fun hasNextEntry(): Boolean
    fun key(): String
    fun nextHasValue(): Boolean
}

interface Deserializer {
    fun beginStruct(descriptor: SdkObjectDescriptor): FieldIterator
    fun beginList(descriptor: SdkFieldDescriptor): ElementIterator
    fun beginMap(descriptor: SdkFieldDescriptor): EntryIterator
}

inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T = beginStruct(descriptor).block()

inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T = beginList(descriptor).block()

inline fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: EntryIterator.() -> T): T = beginMap(descriptor).block()
