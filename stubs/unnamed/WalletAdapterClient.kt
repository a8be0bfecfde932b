// Stand-in for the mobile wallet adapter client: one association with a Solana wallet app (SolanaWalletApp).
package unnamed

import android.net.Uri
import com.ixririo.mobilewalletadapter.clientlib.protocol.`JsonRpc20Client$JsonRpc20RemoteException`
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class WalletAdapterClient(val wallet: SolanaWalletApp = SolanaWalletApp.installed, val dispatcher: CoroutineContext = Dispatchers.IO) {
    /** The JSON-RPC channel to the wallet: the wallet answers each call. */
    val client = WalletRpcChannel(wallet)

    /** Asks the wallet to authorize the app for [chain], with [authToken] when one is stored. */
    fun authorize(identityUri: Uri?, iconUri: Uri?, chain: String?, authToken: String?): AuthorizationResult =
        wallet.authorize(identityUri, iconUri, chain, authToken)

    /** Renews [authToken]; the wallet throws a remote error when it does not know the token. */
    fun reauthorize(identityUri: Uri?, iconUri: Uri?, authToken: String): AuthorizationResult =
        wallet.reauthorize(identityUri, iconUri, authToken)
}

/** Sends a JSON-RPC call to the wallet; the future holds its result object or the wallet's error. */
class WalletRpcChannel(private val wallet: SolanaWalletApp) {
    fun call(method: String, params: org.json.JSONObject): java.util.concurrent.Future<Any?> {
        val answer = java.util.concurrent.CompletableFuture<Any?>()
        try {
            answer.complete(wallet.answer(method, params))
        } catch (e: Exception) {
            answer.completeExceptionally(e)
        }
        return answer
    }
}

/** The protocol version the wallet speaks. */
enum class ProtocolVersion { LEGACY, V1 }

class ProtocolInfo(val version: ProtocolVersion)

/** The wallet's signatures, one entry per message. */
class SignMessagesResult(val results: Array<SignedMessages>) {
    class SignedMessages(val message: ByteArray, val signatures: Array<ByteArray>)
}

/** An account the wallet authorized: its ed25519 public key. */
class WalletAccount(@JvmField val publicKey: ByteArray, @JvmField val label: String?) {
    override fun toString() = "WalletAccount(label=$label)"
}

/** Kind 4 authorizes for a cluster; kind 5 reauthorizes with a stored token and gives null when the wallet refuses it. */
class IdentityCall(
    private val client: WalletAdapterClient,
    private val identityUri: Uri?,
    private val iconUri: Uri?,
    private val value: String,
    private val unused: Any?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? =
        if (kind == 5) {
            try {
                client.reauthorize(identityUri, iconUri, value)
            } catch (e: `JsonRpc20Client$JsonRpc20RemoteException`) {
                null
            }
        } else {
            client.authorize(identityUri, iconUri, value, null)
        }
}

/** The answer to an `authorize` call, read from the wallet's JSON-RPC result. */
class AuthorizationFuture(private val call: java.util.concurrent.Future<*>) {
    fun get(): Any? {
        val result = call.get() as org.json.JSONObject
        val list = result.getJSONArray("accounts")
        val accounts = Array(list.length()) { i ->
            val account = list.getJSONObject(i)
            WalletAccount(android.util.Base64.decode(account.getString("address"), android.util.Base64.DEFAULT), account.optString("label", null))
        }
        val base = result.optString("wallet_uri_base", null)
        return AuthorizationResult(result.getString("auth_token"), accounts, base?.let { Uri.parse(it) }, null, null)
    }
}

/** The answer to a `sign_messages` call: one signed payload per message (base64), read from the wallet's JSON-RPC result. */
class SignMessagesFuture(private val call: java.util.concurrent.Future<*>, private val messages: Array<ByteArray?>, private val addresses: Array<ByteArray?>) {
    fun get(): SignMessagesResult {
        val signed = (call.get() as org.json.JSONObject).getJSONArray("signed_payloads")
        if (signed.length() != messages.size) {
            throw com.ixririo.mobilewalletadapter.clientlib.protocol.`JsonRpc20Client$JsonRpc20InvalidResponseException`("expected ${messages.size} signed payloads")
        }
        return SignMessagesResult(Array(signed.length()) { i ->
            SignMessagesResult.SignedMessages(messages[i]!!, arrayOf(android.util.Base64.decode(signed.getString(i), android.util.Base64.DEFAULT)))
        })
    }
}
