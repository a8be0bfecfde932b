// Stand-in for androidx.datastore's preferences: typed keys, an immutable snapshot, and its protobuf file format.
package unnamed

import androidx.datastore.core.CorruptionException
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/** The key of one stored preference, compared by name. */
class PreferenceKey(@JvmField val name: String) {
    override fun equals(other: Any?): Boolean = other is PreferenceKey && other.name == name

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name
}

/**
 * The stored preferences, by key. A frozen snapshot is read-only; `toMutable` gives an editable
 * copy, which is frozen once it is handed back to the store.
 */
class PreferenceSnapshot(initial: Map<PreferenceKey, Any> = emptyMap(), frozen: Boolean) {
    private val values = LinkedHashMap(initial)
    private var frozen = frozen

    /** An empty snapshot. */
    constructor(frozen: Boolean) : this(emptyMap(), frozen)

    operator fun get(key: PreferenceKey): Any? = values[key]

    operator fun set(key: PreferenceKey, value: Any?) {
        check(!frozen) { "Do not mutate preferences once returned to DataStore." }
        // A set value is stored as its toSet copy, without the unmodifiable wrapper that
        // DataStore's MutablePreferences puts around that copy.
        if (value == null) values.remove(key) else values[key] = if (value is Set<*>) value.toSet() else value
    }

    fun remove(key: PreferenceKey) = set(key, null)

    fun asMap(): Map<PreferenceKey, Any> = values.toMap()

    fun toMutable(): PreferenceSnapshot = PreferenceSnapshot(values, false)

    fun freeze() {
        frozen = true
    }

    override fun equals(other: Any?): Boolean =
        other is PreferenceSnapshot && other.values.size == values.size &&
            values.all { (key, value) -> other.values[key].let { it == value || (it is ByteArray && value is ByteArray && it.contentEquals(value)) } }

    override fun hashCode(): Int = values.entries.sumOf { it.key.hashCode() xor (it.value as? ByteArray)?.contentHashCode().let { hash -> hash ?: it.value.hashCode() } }

    override fun toString(): String = values.entries.joinToString(", ", "{", "}") { "${it.key.name} = ${it.value}" }
}

/**
 * The preferences file: a protobuf PreferenceMap (field 1, a map from the key's name to a Value
 * whose field number gives its type).
 */
object PreferenceReader {
    @JvmStatic
    fun read(stream: InputStream): PreferenceSnapshot {
        val bytes = stream.readBytes()
        val result = PreferenceSnapshot(false)
        try {
            val input = ProtoInput(bytes)
            while (!input.done()) {
                val tag = input.varint().toInt()
                // Unlike a protobuf parser, which skips fields it does not know, this stub rejects
                // any top-level field other than the map entries (field 1, length-delimited), and
                // any entry field other than the name and the value, so such a file ends in a
                // CorruptionException.
                if (tag != (1 shl 3 or 2)) throw IOException("field $tag is not a preference")
                val entry = ProtoInput(input.bytes())
                var name: String? = null
                var value: Any? = null
                while (!entry.done()) {
                    when (entry.varint().toInt()) {
                        1 shl 3 or 2 -> name = String(entry.bytes(), Charsets.UTF_8)
                        2 shl 3 or 2 -> value = readValue(ProtoInput(entry.bytes()))
                        else -> throw IOException("a preference entry has an unknown field")
                    }
                }
                result[PreferenceKey(name ?: throw IOException("a preference has no name"))] = value ?: throw IOException("preference $name has no value")
            }
        } catch (e: IOException) {
            throw CorruptionException("Unable to parse preferences proto.", e)
        }
        result.freeze()
        return result
    }

    private fun readValue(input: ProtoInput): Any? {
        var value: Any? = null
        while (!input.done()) {
            // Any field number or wire type besides the eight value kinds raises an IOException
            // here, which the caller turns into a CorruptionException, where a protobuf parser
            // would skip the field as unknown.
            value = when (input.varint().toInt()) {
                1 shl 3 -> input.varint() != 0L
                2 shl 3 or 5 -> java.lang.Float.intBitsToFloat(input.fixed32())
                3 shl 3 -> input.varint().toInt()
                4 shl 3 -> input.varint()
                5 shl 3 or 2 -> String(input.bytes(), Charsets.UTF_8)
                6 shl 3 or 2 -> {
                    val strings = ProtoInput(input.bytes())
                    val set = LinkedHashSet<String>()
                    while (!strings.done()) {
                        if (strings.varint().toInt() != (1 shl 3 or 2)) throw IOException("a string set holds a non-string")
                        set.add(String(strings.bytes(), Charsets.UTF_8))
                    }
                    set
                }
                7 shl 3 or 1 -> java.lang.Double.longBitsToDouble(input.fixed64())
                8 shl 3 or 2 -> input.bytes()
                else -> throw IOException("a preference value has an unknown type")
            }
        }
        return value
    }

    /** Writes the preferences in the same format. */
    @JvmStatic
    fun write(preferences: PreferenceSnapshot, stream: OutputStream) {
        val out = ProtoOutput()
        for ((key, value) in preferences.asMap()) {
            val entry = ProtoOutput()
            entry.bytes(1, key.name.toByteArray(Charsets.UTF_8))
            entry.bytes(2, valueBytes(value))
            out.bytes(1, entry.toByteArray())
        }
        stream.write(out.toByteArray())
    }

    private fun valueBytes(value: Any): ByteArray {
        val out = ProtoOutput()
        when (value) {
            is Boolean -> out.varint(1, if (value) 1 else 0)
            is Float -> out.fixed32(2, java.lang.Float.floatToIntBits(value))
            is Int -> out.varint(3, value.toLong())
            is Long -> out.varint(4, value)
            is String -> out.bytes(5, value.toByteArray(Charsets.UTF_8))
            is Set<*> -> {
                val strings = ProtoOutput()
                for (item in value) strings.bytes(1, (item as String).toByteArray(Charsets.UTF_8))
                out.bytes(6, strings.toByteArray())
            }
            is Double -> out.fixed64(7, java.lang.Double.doubleToLongBits(value))
            is ByteArray -> out.bytes(8, value)
            else -> throw IllegalStateException("PreferencesSerializer does not support type: ${value.javaClass.name}")
        }
        return out.toByteArray()
    }

    private class ProtoInput(private val bytes: ByteArray) {
        private var position = 0

        fun done() = position >= bytes.size

        private fun next(): Int = if (position < bytes.size) bytes[position++].toInt() and 0xff else throw EOFException()

        fun varint(): Long {
            var result = 0L
            var shift = 0
            while (shift < 64) {
                val b = next()
                result = result or ((b and 0x7f).toLong() shl shift)
                if (b and 0x80 == 0) return result
                shift += 7
            }
            throw IOException("a varint is too long")
        }

        fun fixed32(): Int = (0 until 4).fold(0) { acc, i -> acc or (next() shl (8 * i)) }

        fun fixed64(): Long = (0 until 8).fold(0L) { acc, i -> acc or (next().toLong() shl (8 * i)) }

        fun bytes(): ByteArray {
            val length = varint().toInt()
            if (length < 0 || position + length > bytes.size) throw EOFException()
            return bytes.copyOfRange(position, position + length).also { position += length }
        }
    }

    private class ProtoOutput : ByteArrayOutputStream() {
        private fun raw(value: Long) {
            var v = value
            while (v and 0x7fL.inv() != 0L) {
                write(((v and 0x7f) or 0x80).toInt())
                v = v ushr 7
            }
            write(v.toInt())
        }

        fun varint(field: Int, value: Long) {
            raw((field shl 3).toLong())
            raw(value)
        }

        fun fixed32(field: Int, value: Int) {
            raw((field shl 3 or 5).toLong())
            for (i in 0 until 4) write(value ushr (8 * i) and 0xff)
        }

        fun fixed64(field: Int, value: Long) {
            raw((field shl 3 or 1).toLong())
            for (i in 0 until 8) write((value ushr (8 * i)).toInt() and 0xff)
        }

        fun bytes(field: Int, value: ByteArray) {
            raw((field shl 3 or 2).toLong())
            raw(value.size.toLong())
            write(value)
        }
    }
}
