// Stand-in for the wallet-connection SDK's balance RPC service: posts eth_getBalance to the chain's RPC URL.
package com.valtatix.appkit.data.network

import com.squareup.moshi.Moshi
import com.valtatix.appkit.data.json_rpc.balance.BalanceRequest
import com.valtatix.appkit.data.json_rpc.balance.BalanceRequestJsonAdapter
import com.valtatix.appkit.data.json_rpc.balance.BalanceRpcResponse
import com.valtatix.appkit.data.json_rpc.balance.BalanceRpcResponseJsonAdapter
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

class BalanceService(moshi: Moshi = Moshi.Builder().build()) {
    private val requestAdapter = BalanceRequestJsonAdapter(moshi)
    private val responseAdapter = BalanceRpcResponseJsonAdapter(moshi)

    /** POSTs [body] to the RPC endpoint [url]. */
    suspend fun getBalance(url: String, body: BalanceRequest): Reply = withContext(Dispatchers.IO) {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(requestAdapter.toJson(body).toByteArray()) }
            val text = (if (connection.responseCode < 400) connection.inputStream else connection.errorStream)
                ?.bufferedReader()?.use { it.readText() }
            if (connection.responseCode >= 400) throw IOException("HTTP " + connection.responseCode)
            Reply(responseAdapter.fromJson(text ?: "null"))
        } finally {
            connection.disconnect()
        }
    }

    /** The parsed reply; [body] is null when the server sent none. */
    class Reply(val body: BalanceRpcResponse?)
}
