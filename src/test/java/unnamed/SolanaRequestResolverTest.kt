package unnamed

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SolanaRequestResolverTest {
    /** The stand-in wallet app, keeping the auth token that each authorize call brought and what it was asked to sign. */
    private class RecordingWallet : SolanaWalletApp() {
        val tokens = ArrayList<String?>()
        val signed = ArrayList<String>()
        override fun authorize(identityUri: Uri?, iconUri: Uri?, chain: String?, authToken: String?): AuthorizationResult {
            tokens.add(authToken)
            return super.authorize(identityUri, iconUri, chain, authToken)
        }
        override fun signMessages(messages: Array<ByteArray>, addresses: Array<ByteArray>): SignMessagesResult {
            messages.forEach { signed.add(String(it)) }
            return super.signMessages(messages, addresses)
        }
    }

    private val request = SolanaRequest(SolanaRequest.ConnectionIdentity(Uri.parse("https://dvpn.example"), null, "dVPN"), "mainnet" to "mainnet-beta")

    /** One V1 session with the wallet, as SolanaWalletSigner runs it: authorize, then sign what [challenge] gives. */
    private fun session(wallet: SolanaWalletApp, params: SolanaParams, challenge: SolanaSigner): Any? = runBlocking {
        val sign = SolanaRequestResolver(challenge, params, 1)
        val resolved = SolanaRequestResolver(request, sign, 0).invoke(WalletAdapterClient(wallet, Dispatchers.Unconfined), ProtocolInfo(ProtocolVersion.V1))
        (resolved as ResultBox<*>).value
    }

    @Test
    fun theNextSessionReauthorizesWithTheTokenTheWalletGave() {
        val wallet = RecordingWallet()
        val first = session(wallet, SolanaParams(), SolanaSigner { "sign in as $it" }) as SignatureResult
        val token = request.url!!
        session(wallet, SolanaParams(), SolanaSigner { "sign in again as $it" })
        // The first authorize has no token; the second brings the one the wallet gave, and the wallet's new one is kept.
        assertEquals(listOf(null, token), wallet.tokens)
        assertEquals(listOf("sign in as ${first.address}", "sign in again as ${first.address}"), wallet.signed)
        assertEquals(Base58.encode(wallet.publicKey), first.address)
    }

    @Test
    fun aFailedChallengeIsKeptAndTheWalletSignsNothing() {
        val wallet = RecordingWallet()
        val params = SolanaParams()
        val refused = IllegalStateException("no challenge")
        assertNull(session(wallet, params, SolanaSigner { throw refused }))
        assertSame(refused, params.error)
        assertEquals(emptyList<String>(), wallet.signed)
    }
}
