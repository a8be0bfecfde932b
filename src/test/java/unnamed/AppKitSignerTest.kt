/*
 * Drives AppKitSigner's sign-in under Robolectric against fake wallets placed in WalletRelay. The
 * signIn helper runs the sign-in on an IO coroutine while the test thread turns the main looper,
 * and it connects a pairing once the signer reports busy. WalletRelay's wallet and proposal
 * lifetime and ErrorLog's logger are process-wide, so setup sets them and teardown resets them.
 * Some outcomes are read from the app's log file.
 */
package unnamed

import android.os.Looper
import com.valtatix.android.relay.EvmWallet
import com.valtatix.android.relay.PersonalSign
import com.valtatix.android.relay.WalletApp
import com.valtatix.android.relay.WalletRefusal
import com.valtatix.android.relay.WalletRelay
import io.fenvetra.dvpn.DvpnApplication
import java.io.File
import java.util.concurrent.CompletableFuture
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppKitSignerTest {
    private lateinit var app: DvpnApplication
    private lateinit var signer: AppKitSigner

    @Before
    fun start() {
        app = RuntimeEnvironment.getApplication() as DvpnApplication
        // The !! makes the test fail at once if the application's start has not set
        // ErrorLog.logger.
        signer = AppKitSigner(app, "test-project", ErrorLog.logger!!)
        // Five minutes, 300,000 ms, set before each test because the expiry test lowers this
        // shared value to 50 ms.
        WalletRelay.proposalTtlMillis = 5 * 60 * 1000L
    }

    @After
    fun closeLog() {
        // Clearing the logger lets the next test's application open its own log in its own folder.
        ErrorLog.logger = null
        WalletRelay.wallet = EvmWallet() // per process: the wallet that the next test's app finds
    }

    /** Runs the sign-in while the main looper turns; the user picks the wallet once the dialog shows. */
    private fun signIn(
        wallet: WalletApp,
        challenges: MutableList<String> = ArrayList(),
        block: suspend (String, String) -> String = { address, chain ->
            challenges.add("$address $chain")
            "dvpn.example wants you to sign in with your Ethereum account:\n$address\n\nNonce: 42"
        },
    ): Any? {
        WalletRelay.wallet = wallet
        val result = CompletableFuture<Any?>()
        // On Dispatchers.IO the sign-in leaves the test thread free to idle the main looper in the
        // loop below; the future carries its result across.
        CoroutineScope(Dispatchers.IO).launch {
            result.complete(signer.signIn(listOf("eip155:1", "eip155:137"), block))
        }
        var picked = false
        while (!result.isDone) {
            shadowOf(Looper.getMainLooper()).idle()
            // busy is taken as the dialog showing; picked keeps the connect to one call while busy
            // stays true.
            if (!picked && signer.busy.value) {
                picked = true
                val chains = listOf("eip155:1", "eip155:137")
                // The proposal offers eip155:1 and eip155:137 with only the personal_sign method;
                // its two callbacks do nothing.
                PairingConnector().connect("eip155", "eip155:1", ProposalNamespaces(mapOf("eip155" to NamespaceProposal(chains, listOf("personal_sign"), emptyList()))), { Unit }, { Unit })
            }
            Thread.sleep(5)
        }
        return result.get()
    }

    /** The log's lines; the app's own start may write more of them while a test runs. */
    private fun logLines() = File(app.noBackupFilesDir, "logs/app.log").readLines()

    @Test
    fun approvedSessionSignsTheChallengeForTheWalletsAccount() {
        val wallet = EvmWallet()
        val challenges = ArrayList<String>()
        val result = signIn(wallet, challenges) as AuthSuccess
        val signed = result.value as WalletSignature
        // The challenge was asked for the approved account on the first chain it was approved for.
        assertEquals(listOf("${wallet.address} eip155:1"), challenges)
        assertEquals(wallet.address, signed.address)
        val message = "dvpn.example wants you to sign in with your Ethereum account:\n${wallet.address}\n\nNonce: 42"
        // Recovering the signer from this exact text and the signature gives the wallet's address
        // only if the wallet signed that text.
        assertEquals(wallet.address, PersonalSign.recoverAddress(message.toByteArray(), signed.signature))
        assertTrue(!signer.busy.value)
    }

    @Test
    fun theWalletSignsTheMessageOfTheChallengeTheServerIssuedForItsAccount() {
        val wallet = EvmWallet()
        val issued = Ref.ObjectRef<SignInChallenge?>()
        val server = WalletSignIn(object : WalletSignIn.Backend {
            override suspend fun challenge(address: String, chain: String) =
                Web3Challenge("n1", "dvpn.example wants you to sign in with your Ethereum account:\n$address\nChain ID: $chain\nNonce: n1")
            override suspend fun verify(message: String, signature: String): Any? = null
        })
        val signed = (signIn(wallet, block = EvmSignInBlock(server, issued, null)) as AuthSuccess).value as WalletSignature
        // The fake server wrote the address, chain and nonce into the text, so its ending shows
        // the challenge was asked for the wallet's account on eip155:1.
        assertTrue(issued.element!!.text.endsWith("${wallet.address}\nChain ID: eip155:1\nNonce: n1"))
        assertEquals(wallet.address, PersonalSign.recoverAddress(issued.element!!.text.toByteArray(), signed.signature))
    }

    @Test
    fun rejectedSessionEndsCancelled() {
        val result = signIn(object : WalletApp {
            override suspend fun approve(chains: List<String>): List<String>? = null
            override suspend fun answer(method: String, params: String): String? = null
        })
        assertEquals(AuthCancelled, result)
        assertTrue(logLines().toString(), logLines().any { it.endsWith("evm-wallet: the wallet declined") })
    }

    @Test
    fun expiredProposalEndsCancelledLikeAClosedDialog() {
        // A 50 ms lifetime with an approve that suspends until cancelled makes the proposal
        // expire; the result matches a closed dialog and only the log line differs.
        WalletRelay.proposalTtlMillis = 50
        val result = signIn(object : WalletApp {
            override suspend fun approve(chains: List<String>): List<String>? = awaitCancellation()
            override suspend fun answer(method: String, params: String): String? = null
        })
        assertEquals(AuthCancelled, result)
        assertTrue(logLines().toString(), logLines().any { it.endsWith("evm-wallet: closed without a wallet") })
    }

    @Test
    fun walletThatReturnsNothingIsNoSignature() {
        val silent = object : WalletApp {
            val inner = EvmWallet()
            override suspend fun approve(chains: List<String>) = inner.approve(chains)
            override suspend fun answer(method: String, params: String): String? = null
        }
        // The inner wallet approves the session but answer gives null, which ends as a failure
        // rather than a cancel.
        assertEquals(AuthFailure(null, "not a signature"), signIn(silent))
    }

    @Test
    fun walletRefusalsEndCancelledOnlyForTheUsersRejection() {
        fun refusing(code: Int) = object : WalletApp {
            val inner = EvmWallet()
            override suspend fun approve(chains: List<String>) = inner.approve(chains)
            override suspend fun answer(method: String, params: String): String? = throw WalletRefusal(code, "no")
        }
        // 4001 ends as AuthCancelled, while 4100 ends as AuthFailure naming the code.
        assertEquals(AuthCancelled, signIn(refusing(4001)))
        assertEquals(AuthFailure(null, "refused (4100)"), signIn(refusing(4100)))
    }
}
