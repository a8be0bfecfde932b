/*
 * Converts BalanceRpcResponse to and from JSON through Moshi. fromJson requires "id", fills in
 * "2.0" when "jsonrpc" is absent, and accepts "result" and "error" as absent or null. Problems
 * found while reading are gathered and raised together through throwJsonData. "error" values are
 * decoded with the Moshi adapter for the package's Error class. toJson writes all four properties,
 * nulls included, and rejects a null response.
 */
package com.valtatix.appkit.data.json_rpc.balance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.StringFormatter
import unnamed.throwJsonData
import unnamed.throwNullValue
import unnamed.writeValue

public class BalanceRpcResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BalanceRpcResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "jsonrpc", "result",
      "error")

  /**
   * Built for the primitive long type, so this adapter's reads produce a number rather than
   * accepting an absent value.
   */
  private val idAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val jsonrpcAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "jsonrpc")

  private val resultAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "result")

  private val errorAdapter: JsonAdapter<Error?> = moshi.adapter<Error?>(Error::class.java,
      emptySet(), "error")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("BalanceRpcResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): BalanceRpcResponse? {
    // Nullable here only so that the code can tell whether an "id" key was read; the built
    // response always gets a non-null id.
    var id: Long? = null
    var jsonrpc: String? = null
    var result: String? = null
    var error: Error? = null
    // Only bit 0x2 is used, for "jsonrpc": -1 with that bit cleared equals 0xfffffffd, which is
    // -3.
    var mask0 = -1
    var missingId = false
    var readMissingMsg: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = idAdapter.fromJson(reader)
          // missingId marks a present-but-null id so that the after-loop check does not add a
          // second message for the same key.
          if (id == null) {
            readMissingMsg = StringFormatter.addMissingProperty("id", "id", reader, readMissingMsg)
            missingId = true
          }
        }
        1 -> {
          val value = jsonrpcAdapter.fromJson(reader)
          if (value == null) {
            readMissingMsg = StringFormatter.addMissingProperty("jsonrpc", "jsonrpc", reader,
                readMissingMsg)
          } else {
            jsonrpc = value
          }
          // Clearing the bit marks "jsonrpc" as seen; for example, {"id":1,"jsonrpc":"2.0"} leaves
          // mask0 at -3 and takes the first constructor branch.
          mask0 = mask0 and 0x2.inv()
        }
        // No message is added for these keys; if they are absent or null, the fields stay null.
        2 -> result = resultAdapter.fromJson(reader)
        3 -> error = errorAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Adds a message when no "id" key appeared at all.
    if (!missingId && id == null) {
      readMissingMsg = StringFormatter.addRequiredMissing("id", "id", reader, readMissingMsg)
    }
    // A non-empty set means at least one required value was missing or null, so no response is
    // built.
    if (!readMissingMsg.isEmpty()) {
      throwJsonData(readMissingMsg.joinToString("\n"))
      return null
    }
    // A mask of -3 means "jsonrpc" was present in the JSON
    return if (mask0 == 0xfffffffd.toInt()) BalanceRpcResponse(
      id = id!!,
      jsonrpc = jsonrpc!!,
      result = result,
      error = error,
    ) else BalanceRpcResponse(
      id = id!!,
      jsonrpc = if ((mask0 and 0x2) == 0) jsonrpc!! else "2.0",
      result = result,
      error = error,
    )
  }

  /**
   * Writes id, jsonrpc, result and error in that order, passing null result or error to their
   * adapters.
   */
  public override fun toJson(writer: JsonWriter, value: BalanceRpcResponse?): Unit {
    if (value == null) {
      throwNullValue()
    } else {
      writer.beginObject()
      writer.name("id")
      writeValue(value.id, idAdapter, writer, "jsonrpc")
      jsonrpcAdapter.toJson(writer, value.jsonrpc)
      writer.name("result")
      resultAdapter.toJson(writer, value.result)
      writer.name("error")
      errorAdapter.toJson(writer, value.error)
      writer.endObject()
    }
  }
}
