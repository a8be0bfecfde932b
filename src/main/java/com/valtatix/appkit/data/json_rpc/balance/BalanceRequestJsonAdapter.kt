/*
 * Converts BalanceRequest to and from JSON through Moshi. fromJson reads keys in any order and
 * collects each null or missing required value as a message, then raises all of them in one
 * throwJsonData call. A bit mask records which defaulted properties appeared, so absent ones get
 * the same defaults as the BalanceRequest constructor. toJson writes every property and rejects a
 * null request. The child adapters are created once from the Moshi instance and reused on every
 * call.
 */
package com.valtatix.appkit.data.json_rpc.balance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import unnamed.RequestIds
import unnamed.StringFormatter
import unnamed.throwJsonData
import unnamed.throwNullValue
import unnamed.writeValue

public class BalanceRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BalanceRequest>() {
  /**
   * Index order matters: selectName returns 0 for "address" through 4 for "params", matching the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "id", "jsonrpc",
      "method", "params")

  /**
   * A plain String adapter, so fromJson also uses it to read the "jsonrpc" and "method" values.
   */
  private val addressAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "address")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val paramsAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "params")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("BalanceRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): BalanceRequest? {
    var address: String? = null
    // 0L is only a placeholder; it is used only when bit 0x2 of mask0 has been cleared because an
    // "id" key was read.
    var id: Long = 0L
    var jsonrpc: String? = null
    var method: String? = null
    var params: List<String>? = null
    // All bits start set; reading id, jsonrpc, method or params clears bit 0x2, 0x4, 0x8 or 0x10,
    // so a set bit means that key never appeared and its default applies.
    var mask0 = -1
    var missingAddress = false
    var readMissingMsg: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          address = addressAdapter.fromJson(reader)
          // An explicit JSON null is reported here, and missingAddress stops the after-loop check
          // from adding a second message for the same key.
          if (address == null) {
            readMissingMsg = StringFormatter.addMissingProperty("address", "address", reader,
                readMissingMsg)
            missingAddress = true
          }
        }
        1 -> {
          val value = idAdapter.fromJson(reader)
          if (value == null) {
            readMissingMsg = StringFormatter.addMissingProperty("id", "id", reader, readMissingMsg)
          } else {
            id = value
          }
          // The bit is cleared even when the value was null, because that case already added a
          // message and decoding will fail.
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          val value = addressAdapter.fromJson(reader)
          if (value == null) {
            readMissingMsg = StringFormatter.addMissingProperty("jsonrpc", "jsonrpc", reader,
                readMissingMsg)
          } else {
            jsonrpc = value
          }
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          val value = addressAdapter.fromJson(reader)
          if (value == null) {
            readMissingMsg = StringFormatter.addMissingProperty("method", "method", reader,
                readMissingMsg)
          } else {
            method = value
          }
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          val value = paramsAdapter.fromJson(reader)
          if (value == null) {
            readMissingMsg = StringFormatter.addMissingProperty("params", "params", reader,
                readMissingMsg)
          } else {
            params = value
          }
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown keys are consumed whole, so extra fields in the JSON are ignored rather than
          // rejected.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Covers an "address" key that never appeared, as opposed to one that was present but null.
    if (!missingAddress && address == null) {
      readMissingMsg = StringFormatter.addRequiredMissing("address", "address", reader,
          readMissingMsg)
    }
    // Each collected problem becomes one line of the thrown message, so several bad fields are
    // reported together.
    if (!readMissingMsg.isEmpty()) {
      throwJsonData(readMissingMsg.joinToString("\n"))
      return null
    }
    // A mask of -31 means every property with a default value was present in the JSON
    return if (mask0 == 0xffffffe1.toInt()) BalanceRequest(
      address = address!!,
      id = id,
      jsonrpc = jsonrpc!!,
      method = method!!,
      params = params!!,
    ) else BalanceRequest(
      address = address!!,
      id = if ((mask0 and 0x2) == 0) id else RequestIds.next(),
      jsonrpc = if ((mask0 and 0x4) == 0) jsonrpc!! else "2.0",
      method = if ((mask0 and 0x8) == 0) method!! else "eth_getBalance",
      params = if ((mask0 and 0x10) == 0) params!! else listOf(address!!, "latest"),
    )
  }

  /**
   * Writes address, id, jsonrpc, method and params in that fixed order; a null value goes to
   * throwNullValue instead.
   */
  public override fun toJson(writer: JsonWriter, value: BalanceRequest?): Unit {
    if (value == null) {
      throwNullValue()
    } else {
      writer.beginObject()
      writer.name("address")
      addressAdapter.toJson(writer, value.address)
      writer.name("id")
      writeValue(value.id, idAdapter, writer, "jsonrpc")
      addressAdapter.toJson(writer, value.jsonrpc)
      writer.name("method")
      addressAdapter.toJson(writer, value.method)
      writer.name("params")
      paramsAdapter.toJson(writer, value.params)
      writer.endObject()
    }
  }
}
