/*
 * Holds a JSON-RPC reply carrying either a result string or an error object, both nullable.
 */
package com.valtatix.appkit.data.json_rpc.balance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BalanceRpcResponse(
    @Json(name = "id")
    val id: Long,
    @Json(name = "jsonrpc")
    val jsonrpc: String,
    @Json(name = "result")
    val result: String?,
    @Json(name = "error")
    val error: Error?
)
