/*
 * Suspend function object whose kind picks between getting an authorization for a pending request
 * and signing with the authorized account. Every wallet call runs through withContext on the
 * session's dispatcher. The authorization path invokes the next resolver with the
 * AuthorizationResult, which is the argument type the signing path expects.
 */
package unnamed

import java.io.Serializable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SolanaRequestResolver(
    private val owner: Any,
    private val next: Serializable,
    private val kind: Byte,
) : suspend (WalletAdapterClient, Any?) -> Any?, Serializable {

    override suspend fun invoke(session: WalletAdapterClient, argument: Any?): Any? = when (kind.toInt()) {
        0 -> this.resolveRequest(session, argument as ProtocolInfo)
        else -> this.resolveSignature(session, argument as AuthorizationResult)
    }

    private suspend fun resolveRequest(session: WalletAdapterClient, protocol: ProtocolInfo): ResultBox<Any?> {
        val pendingRequest = owner as SolanaRequest
        val identity = pendingRequest.identity
        var choice: AuthorizationResult? = null
        // V1 always makes a first call with the prefixed chain and the stored url. Later versions
        // call only when a url is stored, and otherwise leave choice null.
        if (protocol.version == ProtocolVersion.V1) {
            val chain = "solana:" + pendingRequest.chainInfo.first
            choice = withContext(
                session.dispatcher,
                SessionSuspendLambda(session, identity.identityUri, identity.iconUri, chain, pendingRequest.url, null, 1) as suspend CoroutineScope.() -> Any?
            ) as AuthorizationResult
        } else {
            val url = pendingRequest.url
            if (url != null) {
                choice = withContext(
                    session.dispatcher,
                    IdentityCall(session, identity.identityUri, identity.iconUri, url, null, 5)
                ) as AuthorizationResult?
            }
        }
        // No stored token, or the stored one was rejected: authorize from scratch.
        if (choice == null) {
            choice = withContext(
                session.dispatcher,
                IdentityCall(session, identity.identityUri, identity.iconUri, pendingRequest.chainInfo.second, null, 4)
            ) as AuthorizationResult
        }
        // The token is stored back in url so a later request can reuse it. A wallet URI is kept
        // only when its scheme is https, and is cleared otherwise.
        pendingRequest.url = choice.authToken
        val walletUri = choice.walletUri
        pendingRequest.walletUri =
            if (walletUri?.scheme == "https") walletUri else null
        return ResultBox<Any?>((next as SolanaRequestResolver).invoke(session, choice))
    }

    private suspend fun resolveSignature(session: WalletAdapterClient, choice: AuthorizationResult): SignatureResult? {
        // A missing account or public key yields null rather than an error.
        val account = choice.accounts.firstOrNull() ?: return null
        val publicKey = account.publicKey ?: return null
        val encodedMessage = Base58.encode(publicKey)
        val signed: String
        try {
            signed = (owner as SolanaSigner).invoke(encodedMessage) as String
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            (next as SolanaParams).error = e
            return null
        }
        // The UTF-8 bytes of the signed string form the single message, with the account key as
        // its only signer.
        val messages = arrayOf(signed.encodeToByteArray())
        val signers = arrayOf(publicKey)
        val response = withContext(
            session.dispatcher,
            SuspendLambdaTask(session, messages, signers, null, 6) as suspend CoroutineScope.() -> Any?
        ) as SignMessagesResult
        // Only the first signature of the first result is used. Both the key and that signature
        // are returned Base58-encoded.
        val first = response.results.firstOrNull() ?: return null
        val signature = first.signatures.firstOrNull() ?: return null
        return SignatureResult(encodedMessage, Base58.encode(signature))
    }
}
