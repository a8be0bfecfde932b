/*
 * Holds a JSON-RPC error object with a required integer code and a message.
 */
package com.valtatix.appkit.data.json_rpc.balance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Error(
    @Json(name = "code")
    val code: Int,
    @Json(name = "message")
    val message: String
)
