// Stand-in for the helpers that Moshi's generated adapters call (merged into this package).
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonWriter

/** Fails the read with every problem found. */
fun throwJsonData(message: String): Nothing = throw JsonDataException(message)

/** A generated adapter was asked to write null. */
fun throwNullValue(): Nothing = throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")

/** Writes [value] with [adapter], then the name of the next property. */
fun <T> writeValue(value: T, adapter: JsonAdapter<T>, writer: JsonWriter, nextName: String) {
    adapter.toJson(writer, value)
    writer.name(nextName)
}
