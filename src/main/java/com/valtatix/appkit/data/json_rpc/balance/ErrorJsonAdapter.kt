/*
 * Converts the package's Error class to and from JSON through Moshi. Both "code" and "message" are
 * required and have no defaults, so fromJson needs no bit mask. A key that is present but null, or
 * one that is absent, each add a message. All such messages are raised together before the object
 * is built. toJson writes both fields and rejects a null value.
 */
package com.valtatix.appkit.data.json_rpc.balance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.StringFormatter
import unnamed.throwJsonData
import unnamed.throwNullValue

public class ErrorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Error>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

  private val codeAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "code")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "message")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("Error").append(')')
  }

  public override fun fromJson(reader: JsonReader): Error? {
    // Both fields start null so that, after the loop, a null value means either a JSON null or a
    // key that was never seen.
    var code: Int? = null
    var message: String? = null
    // These flags mark keys whose JSON value was null, so the after-loop checks add a message only
    // for keys that never appeared.
    var missingCode = false
    var missingMessage = false
    var readMissingMsg: Set<String> = emptySet()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          code = codeAdapter.fromJson(reader)
          if (code == null) {
            readMissingMsg = StringFormatter.addMissingProperty("code", "code", reader,
                readMissingMsg)
            missingCode = true
          }
        }
        1 -> {
          message = messageAdapter.fromJson(reader)
          if (message == null) {
            readMissingMsg = StringFormatter.addMissingProperty("message", "message", reader,
                readMissingMsg)
            missingMessage = true
          }
        }
        -1 -> {
          // Unknown keys are skipped along with their values, so extra fields do not cause a
          // failure.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"message":"x"}, code is still null and missingCode is false, so this adds a
    // "code" required message.
    if (!missingCode && code == null) {
      readMissingMsg = StringFormatter.addRequiredMissing("code", "code", reader, readMissingMsg)
    }
    if (!missingMessage && message == null) {
      readMissingMsg = StringFormatter.addRequiredMissing("message", "message", reader,
          readMissingMsg)
    }
    // All messages are joined with newlines, so missing code and message are reported in one
    // failure.
    if (!readMissingMsg.isEmpty()) {
      throwJsonData(readMissingMsg.joinToString("\n"))
      return null
    }
    // Reached only when both values were read as non-null, which makes the !! assertions hold.
    return Error(
      code = code!!,
      message = message!!,
    )
  }

  /**
   * Writes "code" and then "message"; a null value goes to throwNullValue instead.
   */
  public override fun toJson(writer: JsonWriter, value: Error?): Unit {
    if (value == null) {
      throwNullValue()
    } else {
      writer.beginObject()
      writer.name("code")
      codeAdapter.toJson(writer, value.code)
      writer.name("message")
      messageAdapter.toJson(writer, value.message)
      writer.endObject()
    }
  }
}
