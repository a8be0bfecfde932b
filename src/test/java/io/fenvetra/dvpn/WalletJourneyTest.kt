package io.fenvetra.dvpn

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AccountApiClient
import unnamed.AppKitSigner
import unnamed.NativeSignInHandler
import unnamed.Navigator2
import unnamed.PairingConnector
import unnamed.SignInRequest
import unnamed.SolanaRequest
import unnamed.SolanaSigner
import unnamed.SolanaWalletApp
import unnamed.SolanaWalletSigner
import unnamed.StateFactory
import unnamed.SwitchLambda
import unnamed.WalletAccountApi
import unnamed.WalletActionHandler
import unnamed.WalletAdapterClient
import unnamed.WalletSelectViewModel
import unnamed.accountLazy
import unnamed.registeredDeviceId
import unnamed.settings

/** The wallet sign-in jobs (D 28, D 29), as a user reaches them through the start command's host (StartHost). */
@RunWith(RobolectricTestRunner::class)
class WalletJourneyTest : Journey() {
    private val app = RuntimeEnvironment.getApplication() as DvpnApplication

    /**
     * The first run, then the sign-in screen's model with the wallet signers. No sign-in screen in this tree
     * makes them (the graph's kinds 4-6 are not joined to them): they are made as that screen's graph would.
     */
    private fun signInScreen(solana: SolanaSigner?, evm: AppKitSigner?): Navigator2 {
        host.run("launch main", "tap Accept", "tap Continue", "wait 1")
        val graph = app.graph!!
        val api = WalletAccountApi(graph.accountLazy.value as AccountApiClient, graph.registeredDeviceId()!!)
        return Navigator2(graph.settings, NativeSignInHandler(graph.settings, api, solana, graph.logger, evm))
    }

    @Test
    fun evmWalletApprovesAndSignsTheChallenge() {
        val evm = AppKitSigner(app, "YOUR_API_KEY", app.graph!!.logger)
        val screen = signInScreen(null, evm)
        // The user picks the wallet method (SwitchLambda kind 3): the wallet modal opens.
        SwitchLambda(screen, StateFactory.create(false), 3).invoke(SignInRequest.WALLET)
        repeat(50) { if (!evm.busy.value) host.run("wait 0.2") }
        // In the modal the user picks the wallet: the wallet app approves the session, then signs the challenge.
        PairingConnector().connect("eip155", "eip155:1", WalletSelectViewModel.buildChainGroups(), { Unit }, { Unit })
        val signedIn = host.run("wait 10")
        assertShows("evm-wallet: AppKit started", host.output.toString())
        assertShows("sign-in: signed in", signedIn)
    }

    /** The host's part (StartHost does not have it yet): a Solana wallet app is installed that takes the adapter's association link. */
    private fun installSolanaWallet() {
        val wallet = ComponentName("com.example.solanawallet", "com.example.solanawallet.AssociationActivity")
        val packages = shadowOf(app.packageManager)
        packages.addActivityIfNotPresent(wallet)
        packages.addIntentFilterForActivity(wallet, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("solana-wallet")
        })
    }

    @Test
    fun solanaWalletAuthorizesAndSignsTheChallenge() {
        installSolanaWallet()
        val identity = SolanaRequest.ConnectionIdentity(Uri.parse(AppKitSigner.appMetaData.url), null, AppKitSigner.appMetaData.name)
        val wallet = WalletAdapterClient(SolanaWalletApp())
        val solana = SolanaWalletSigner(app, app.graph!!.logger, SolanaRequest(identity, "mainnet" to "mainnet-beta"), wallet)
        val screen = signInScreen(solana, null)
        // The user picks the wallet method (SwitchLambda kind 3): a wallet app takes the association link.
        val pending = StateFactory.create(false)
        SwitchLambda(screen, pending, 3).invoke(SignInRequest.WALLET)
        assertTrue(pending.value == true)
        // The Solana wallet is picked (WalletActionHandler 3): it authorizes the app and signs the challenge.
        WalletActionHandler(screen, StateFactory.create<Any?>(null), 3).invoke()
        assertShows("sign-in: signed in", host.run("wait 10"))
    }

    @Test
    fun solanaWalletThatSignsNothingFailsTheSignIn() {
        installSolanaWallet()
        val identity = SolanaRequest.ConnectionIdentity(Uri.parse(AppKitSigner.appMetaData.url), null, AppKitSigner.appMetaData.name)
        // The wallet app authorizes, then answers the signing call with no signed payload.
        val silent = object : SolanaWalletApp() {
            override fun answer(method: String, params: JSONObject): JSONObject =
                if (method == "sign_messages") JSONObject().put("signed_payloads", JSONArray()) else super.answer(method, params)
        }
        val solana = SolanaWalletSigner(app, app.graph!!.logger, SolanaRequest(identity, "mainnet" to "mainnet-beta"), WalletAdapterClient(silent))
        val screen = signInScreen(solana, null)
        SwitchLambda(screen, StateFactory.create(false), 3).invoke(SignInRequest.WALLET)
        WalletActionHandler(screen, StateFactory.create<Any?>(null), 3).invoke()
        val log = host.run("wait 10")
        assertShows("sign-in: failed, no account session (", log)
        assertTrue(log, !log.contains("sign-in: signed in"))
    }
}
