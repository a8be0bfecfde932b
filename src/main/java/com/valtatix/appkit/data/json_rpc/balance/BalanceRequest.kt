/*
 * Describes an eth_getBalance JSON-RPC request body; only the address must be given, while id
 * defaults to RequestIds.next() and params to the address plus "latest".
 */
package com.valtatix.appkit.data.json_rpc.balance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.RequestIds

@JsonClass(generateAdapter = true)
data class BalanceRequest(
    val address: String,
    @Json(name = "id")
    val id: Long = RequestIds.next(),
    @Json(name = "jsonrpc")
    val jsonrpc: String = "2.0",
    @Json(name = "method")
    val method: String = "eth_getBalance",
    @Json(name = "params")
    val params: List<String> = listOf(address, "latest")
)
