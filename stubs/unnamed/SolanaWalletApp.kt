// Stand-in for a Solana wallet app: it holds an ed25519 key (JDK), hands out auth tokens and signs messages.
package unnamed

import android.net.Uri
import android.util.Base64
import com.ixririo.mobilewalletadapter.clientlib.protocol.`JsonRpc20Client$JsonRpc20RemoteException`
import java.security.KeyPairGenerator
import java.security.Signature
import java.util.UUID

open class SolanaWalletApp {
    private val keys = KeyPairGenerator.getInstance("Ed25519").generateKeyPair()

    /** The raw 32-byte public key (the end of its X.509 encoding). */
    val publicKey: ByteArray = keys.public.encoded.let { it.copyOfRange(it.size - 32, it.size) }

    private val tokens = HashSet<String>()

    open fun authorize(identityUri: Uri?, iconUri: Uri?, chain: String?, authToken: String?): AuthorizationResult {
        val token = UUID.randomUUID().toString()
        tokens.add(token)
        return AuthorizationResult(token, arrayOf(WalletAccount(publicKey, "stand-in")), null, null, null)
    }

    open fun reauthorize(identityUri: Uri?, iconUri: Uri?, authToken: String): AuthorizationResult {
        if (authToken !in tokens) throw `JsonRpc20Client$JsonRpc20RemoteException`("auth token not valid for signing", -1, null)
        return AuthorizationResult(authToken, arrayOf(WalletAccount(publicKey, "stand-in")), null, null, null)
    }

    /** Answers a JSON-RPC call of the app: `authorize` and `sign_messages`; any other method is unknown to it. */
    open fun answer(method: String, params: org.json.JSONObject): org.json.JSONObject = when (method) {
        "authorize" -> {
            val granted = authorize(null, null, params.optString("chain", null), params.optString("auth_token", null))
            val accounts = org.json.JSONArray()
            for (account in granted.accounts) {
                accounts.put(org.json.JSONObject().put("address", Base64.encodeToString(account.publicKey, Base64.NO_WRAP)).put("label", account.label))
            }
            org.json.JSONObject().put("auth_token", granted.authToken).put("accounts", accounts)
        }
        "sign_messages" -> {
            val payloads = params.getJSONArray("payloads")
            val messages = Array(payloads.length()) { Base64.decode(payloads.getString(it), Base64.DEFAULT) }
            val signed = org.json.JSONArray()
            for (result in signMessages(messages, emptyArray()).results) signed.put(Base64.encodeToString(result.signatures[0], Base64.NO_WRAP))
            org.json.JSONObject().put("signed_payloads", signed)
        }
        else -> throw `JsonRpc20Client$JsonRpc20RemoteException`("method not found: $method", -32601, null)
    }

    open fun signMessages(messages: Array<ByteArray>, addresses: Array<ByteArray>): SignMessagesResult {
        val signer = Signature.getInstance("Ed25519")
        return SignMessagesResult(Array(messages.size) { i ->
            signer.initSign(keys.private)
            signer.update(messages[i])
            SignMessagesResult.SignedMessages(messages[i], arrayOf(signer.sign()))
        })
    }

    companion object {
        /** The wallet app on the device, that the adapter reaches; a test may put another in. */
        @JvmStatic @Volatile var installed = SolanaWalletApp()
    }
}
