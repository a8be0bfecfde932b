// Stand-in for the relay server and the user's wallet app: pairs, approves a session for its account, signs with a key it holds.
package com.valtatix.android.relay

import java.math.BigInteger
import java.security.SecureRandom
import org.json.JSONArray

/** The wallet app at the other end of the relay. */
interface WalletApp {
    /** The CAIP-10 accounts the session is approved for, or null to reject; a wallet that never returns lets the proposal expire. */
    suspend fun approve(chains: List<String>): List<String>?

    /** The JSON-RPC result for [method], null when the wallet returns nothing; throws [WalletRefusal] to refuse. */
    suspend fun answer(method: String, params: String): String?
}

/** A JSON-RPC error from the wallet (4001: the user rejected). */
class WalletRefusal(val code: Int, message: String) : Exception(message)

/** A wallet holding one secp256k1 key: it approves every eip155 chain and answers personal_sign. */
class EvmWallet(private val key: BigInteger = BigInteger(255, SecureRandom()).add(BigInteger.ONE)) : WalletApp {
    val address: String = PersonalSign.address(key)

    override suspend fun approve(chains: List<String>): List<String>? =
        chains.filter { it.startsWith("eip155:") }.map { "$it:$address" }.ifEmpty { null }

    override suspend fun answer(method: String, params: String): String? {
        if (method != "personal_sign") throw WalletRefusal(4200, "unsupported method $method")
        val args = JSONArray(params)
        if (!args.getString(1).equals(address, ignoreCase = true)) throw WalletRefusal(4100, "unknown account")
        val hex = args.getString(0).removePrefix("0x")
        val message = ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
        return PersonalSign.sign(key, message)
    }
}

object WalletRelay {
    /** The wallet app that answers; a test may put another in. */
    @Volatile var wallet: WalletApp = EvmWallet()

    /** How long a session proposal waits for the wallet (the SDK's five minutes). */
    @Volatile var proposalTtlMillis: Long = 5 * 60 * 1000L

    @Volatile var isConnected = false
        private set

    fun connect(): Boolean {
        isConnected = true
        return true
    }

    fun disconnect() {
        isConnected = false
    }
}
