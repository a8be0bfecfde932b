// Stand-in for the Coinbase wallet SDK's client pieces merged into this package (SharedComponent's Coinbase role): its key
// store, the registry of requests waiting for the wallet's answer, the request message and its link to the wallet app.
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.util.Base64
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PublicKey
import java.security.interfaces.ECPrivateKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyAgreement
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.modules.SerializersModule

/** The preferences the key store keeps its keys in (plain preferences here). */
typealias EncryptedPreferences = SharedPreferences

class KeyStorage(@JvmField val preferences: SharedPreferences)

/** This app's P-256 key pair for talking to the wallet app [host], kept in the preferences of [context]. */
class KeyManager(context: Context, host: String) {
    val storage = KeyStorage(context.getSharedPreferences("$host.keys", Context.MODE_PRIVATE))

    var keyPair: KeyPair?
        get() {
            val public = storage.preferences.getString(PUBLIC, null) ?: return null
            val private = storage.preferences.getString(PRIVATE, null) ?: return null
            val factory = KeyFactory.getInstance("EC")
            return KeyPair(
                factory.generatePublic(X509EncodedKeySpec(Base64.decode(public, Base64.NO_WRAP))),
                factory.generatePrivate(PKCS8EncodedKeySpec(Base64.decode(private, Base64.NO_WRAP))),
            )
        }
        set(value) {
            storage.preferences.edit()
                .putString(PUBLIC, value?.let { Base64.encodeToString(it.public.encoded, Base64.NO_WRAP) })
                .putString(PRIVATE, value?.let { Base64.encodeToString(it.private.encoded, Base64.NO_WRAP) })
                .commit()
        }

    fun createKeyPair(): KeyPair =
        KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()

    companion object {
        private const val PUBLIC = "own_key_pair-public_key"
        private const val PRIVATE = "own_key_pair-private_key"
    }
}

/** The requests sent to the wallet app, by message id, until its answer comes back. */
class TaskRegistry {
    val tasks = ConcurrentHashMap<String, Any?>()
}

/** What a sent request waits with (kind 29: the answer is not handed on from here). */
class PendingCallback(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(answer: Any?): Any? = Unit
}

/** A request message to the wallet app and what it carries. */
typealias WalletMessage = RequestMessage<WalletRequestContent>

typealias WalletRequestContent = RequestContent

/** The link that opens the wallet app with a message: the message's JSON, Base64 (URL-safe) in the query `p`. */
object WalletLinks {
    @JvmStatic
    fun encode(message: WalletMessage, walletUri: Uri, privateKey: ECPrivateKey, peerKey: PublicKey?): Uri {
        // Request contents are encrypted with the ECDH secret of this app's key and the wallet's.
        val secret = peerKey?.let {
            KeyAgreement.getInstance("ECDH").run {
                init(privateKey)
                doPhase(it, true)
                generateSecret()
            }
        }
        val encoder = TreeEncoder(JsonFormat(Json))
        MessageSerializer(MessageSerializer(secret)).serialize(encoder, message)
        val text = encoder.node.toString().toByteArray(Charsets.UTF_8)
        return walletUri.buildUpon()
            .appendQueryParameter("p", Base64.encodeToString(text, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING))
            .build()
    }
}

/** An encoder that keeps the JSON tree a serializer writes. */
class TreeEncoder(override val json: JsonFormat) : AbstractEncoder(), JsonValueEncoder {
    var node: JsonElement? = null

    override val serializersModule: SerializersModule
        get() = json.module

    override fun encodeJsonNode(node: JsonElement) {
        this.node = node
    }
}
