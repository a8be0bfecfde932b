package io.fenvetra.dvpn

import com.valtatix.android.relay.EvmWallet
import com.valtatix.android.relay.WalletRelay
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.SolanaWalletApp

/** The wallet sign-in jobs (D 28, D 29), as a user reaches them through the start command's host (StartHost). */
@RunWith(RobolectricTestRunner::class)
class WalletJourneyTest : Journey() {
    @After
    fun uninstallWallets() {
        WalletRelay.wallet = EvmWallet() // per process: the wallets that the next test's app finds
        SolanaWalletApp.installed = SolanaWalletApp()
    }

    /** The first run, then home's sign-in and its wallet method. */
    private fun pickWallet(): String = host.run("launch main", "tap Accept", "tap Continue", "wait 1", "tap Sign in", "tap Wallet", "wait 1")

    @Test
    fun evmWalletApprovesAndSignsTheChallenge() {
        pickWallet()
        // The user picks the wallet's kind, then the wallet in the modal: the wallet app approves the session, then signs the challenge.
        assertShows("Text text=\"Connect your wallet\"", host.run("tap EVM wallet", "wait 1", "screen"))
        val signedIn = host.run("tap Wallet app", "wait 10")
        assertShows("evm-wallet: AppKit started", host.output.toString())
        assertShows("sign-in: signed in", signedIn)
    }

    @Test
    fun solanaWalletAuthorizesAndSignsTheChallenge() {
        pickWallet()
        // The user picks the wallet's kind: the Solana wallet app authorizes the app and signs the challenge.
        assertShows("sign-in: signed in", host.run("tap Solana wallet", "wait 10"))
    }

    @Test
    fun solanaWalletThatSignsNothingFailsTheSignIn() {
        // The wallet app authorizes, then answers the signing call with no signed payload.
        SolanaWalletApp.installed = object : SolanaWalletApp() {
            override fun answer(method: String, params: JSONObject): JSONObject =
                if (method == "sign_messages") JSONObject().put("signed_payloads", JSONArray()) else super.answer(method, params)
        }
        pickWallet()
        val log = host.run("tap Solana wallet", "wait 10")
        assertShows("sign-in: failed, no account session (", log)
        assertTrue(log, !log.contains("sign-in: signed in"))
    }
}
