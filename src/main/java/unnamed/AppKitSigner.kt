package unnamed

import com.valtatix.android.Core
import com.valtatix.android.CoreClient
import com.valtatix.appkit.client.AppKit
import com.valtatix.appkit.client.`AppKit$ModalDelegate`
import com.valtatix.appkit.client.Modal
import com.valtatix.appkit.client.models.request.Request
import io.fenvetra.dvpn.DvpnApplication
import io.fenvetra.dvpn.core.data.account.AccountApiException
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.text.Regex
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Asks the user's wallet, through Valtatix AppKit, to sign.
 *
 * The wallet is connected first, then the [signIn] challenge turns the wallet's
 * address into the message, and the wallet is asked to sign that message with
 * `personal_sign`.
 */
class AppKitSigner(
    val application: DvpnApplication,
    val evmChainId: String,
    val logger: Logger
) {

    /** True while the wallet is being waited on. */
    val busyState = MutableStateFlow(false)

    /**
     * AppKit is initialised only **once** per process and is never deinitialised.
     */
    @Volatile var appStarted = false
    val startMutex = Mutex()

    val busy: StateFlow<Boolean> = busyState.asStateFlow()

    /** Answers from the wallet, kept until they are asked for. */
    val requestChannel = Channel<Any>(capacity = Channel.UNLIMITED)

    /** Puts the modal's answers in [requestChannel]; any other kind ends the wait like a closed dialog. */
    val walletEvents = object : `AppKit$ModalDelegate` {
        override fun onSessionApproved(session: ApprovedSession) { requestChannel.trySend(WalletAccepted) }

        override fun onSessionRejected(session: RejectedSession) { requestChannel.trySend(WalletDeclined) }

        override fun onProposalExpired(proposal: ExpiredProposal) { requestChannel.trySend(proposal) }

        override fun onSessionRequestResponse(response: SessionRequestResponse) { requestChannel.trySend(response) }
    }

    /** Hands relay errors to [relayFailed]. */
    val relayErrorHandler: (Core.Model.Error) -> Unit = { relayFailed(it) }

    /** Opens the relay; its failures go to [relayFailed]. */
    fun connectRelay() {
        CoreClient.Relay.connect(::relayFailed)
    }

    /** Gives the relay a moment to come up before the wallet is asked. */
    suspend fun settleAfterStart() {
        if (appStarted) {
            // The wait is at most relaySettleTimeout, and signing goes on whether or not the relay
            // came up in time.
            withTimeoutOrNull(relaySettleTimeout) {
                CoreClient.Relay.isConnectionAvailable.first { it }
            }
        }
    }

    /** Asks the wallet to sign [message] with `personal_sign` for [address]. */
    suspend fun requestSignature(message: String, address: String): Any? {
        // Each byte becomes two lowercase hex digits, so "hi" is sent as "0x6869"; negative bytes
        // still give two digits, for example -1 gives "ff".
        val hexMessage = "0x" + message.encodeToByteArray().joinToString("") { "%02x".format(it) }
        val request = Request("personal_sign", "[\"$hexMessage\",\"$address\"]")
        val requestId: Long? = suspendCancellableCoroutine { continuation ->
            AppKit.request(
                request,
                onSuccess = { continuation.resume(it.id) },
                onError = { continuation.resume(null) }
            )
        }
        // A null id means AppKit reported an error before the request went out, so there is
        // nothing to wait for.
        if (requestId == null) return AuthFailure(null, "the request was not sent")

        val response = withTimeoutOrNull(signRequestTimeout) {
            var answer: Any
            // Answers for other request ids, or of other kinds, are read and thrown away until the
            // matching one arrives or the timeout ends.
            do {
                answer = requestChannel.receive()
            } while (answer !is WalletResponse || answer.id != requestId)
            answer as WalletResponse
        } ?: return AuthFailure(null, "no answer from the wallet")

        return when (val result = response.result) {
            is RpcSuccess -> {
                // Only "0x" followed by exactly 130 hex digits (65 bytes) is accepted; a null or
                // shorter value is treated as not a signature.
                val signature = result.value?.takeIf { signatureRegex.matches(it) }
                    ?: return AuthFailure(null, "not a signature")
                AuthSuccess(WalletSignature(address, signature.lowercase(Locale.ROOT)))
            }
            is RpcFailure -> {
                // 4001: the user rejected the request in the wallet.
                if (result.code == 4001) AuthCancelled
                else AuthFailure(null, "refused (${result.code})")
            }
        }
    }

    suspend fun signIn(
        chains: List<String>,
        challenge: suspend (walletAddress: String, chain: String) -> String
    ): Any? {
        if (!ensureAppKitStarted()) return AuthFailure(null, "AppKit did not start")

        // Answers left over from an earlier attempt are dropped: nobody waits for them any more.
        while (requestChannel.tryReceive().isSuccess) { }
        try {
            AppKit.setChains(chains.mapNotNull { ChainPresets.chains[it] })
            connectRelay()
            settleAfterStart()

            busyState.value = true
            // A timeout gives null here, and null is handled like a dialog closed without a
            // wallet, so it ends as AuthCancelled.
            val outcome = withTimeoutOrNull(appStartTimeout) { requestChannel.receive() }

            if (outcome == WalletAccepted) {
                // The dialog is no longer shown while the account is read and the challenge runs.
                busyState.value = false
                // Reading the account is kept off the main thread.
                val account = withContext(Dispatchers.IO) { AppKit.getAccount() }
                    ?: return AuthFailure(null, "no account")
                // The wallet's chain is used only if it was asked for; otherwise the first
                // requested chain is used. An empty list makes first() throw, and the catch below
                // turns that into AuthFailure.
                val chain = account.chain.caipChainId.takeIf { it in chains } ?: chains.first()
                val message = try {
                    challenge(account.address, chain)
                } catch (e: AccountApiException) {
                    return AuthFailure(e, "the challenge failed")
                }
                return requestSignature(message, account.address)
            }
            if (outcome == WalletDeclined) {
                logger.log(LogLevel.INFO, "evm-wallet", "the wallet declined")
            } else {
                logger.log(LogLevel.INFO, "evm-wallet", "closed without a wallet")
            }
            return AuthCancelled
        } catch (e: CancellationException) {
            // Cancellation must propagate.
            throw e
        } catch (e: Exception) {
            // The whole stack trace is both logged and returned as the failure text.
            val description = e.stackTraceToString()
            logger.log(LogLevel.INFO, "evm-wallet", "failed ($description)")
            return AuthFailure(null, description)
        } finally {
            // Whatever the outcome, even on cancellation, the dialog closes and the relay is let go.
            busyState.value = false
            // Without NonCancellable a cancelled caller would skip the disconnect.
            withContext(NonCancellable) {
                CoreClient.Relay.disconnect(::relayFailed)
            }
        }
    }

    /**
     * AppKit on demand, and only once for the life of the process. Concurrent calls
     * wait one at a time: initialising twice is not an option.
     */
    suspend fun ensureAppKitStarted(): Boolean {
        return startMutex.withLock {
            if (!appStarted) {
                // Both initialisers write the same variable, so if both report an error, the
                // second one is returned.
                val failure = withContext(Dispatchers.Main) {
                    var error: Throwable? = null
                    CoreClient.initialize(
                        application = application,
                        projectId = evmChainId,
                        metaData = appMetaData,
                        onError = { error = it.throwable }
                    )
                    AppKit.initialize(
                        init = Modal.Params.Init(core = CoreClient),
                        onError = { error = it.throwable }
                    )
                    AppKit.setDelegate(walletEvents)
                    error
                }
                if (failure != null) {
                    logger.log(
                        LogLevel.WARN,
                        "evm-wallet",
                        "AppKit did not start (${failure.stackTraceToString()})"
                    )
                    // Returning from inside withLock still releases the lock, and appStarted stays
                    // false, so a later call tries again.
                    return false
                }
                appStarted = true
                logger.log(LogLevel.INFO, "evm-wallet", "AppKit started")
            }
            true
        }
    }

    /** Called when the relay reports an error. */
    private fun relayFailed(error: Core.Model.Error) {
        logger.log(LogLevel.WARN, "evm-wallet", "relay failed")
    }

    companion object {
        /** A 65-byte signature written in hex. */
        val signatureRegex = Regex("^0x[0-9a-fA-F]{130}$")

        /** How long the user has to connect a wallet. */
        val appStartTimeout: Duration = 5.minutes

        /** How long the wallet has to answer the signature request. */
        val signRequestTimeout: Duration = 5.minutes

        val pollDelay: Duration = 2.seconds

        /** How long to wait for the relay after connecting it. */
        val relaySettleTimeout: Duration = 5.seconds

        /** How the app presents itself to wallets. */
        val appMetaData = Core.Model.AppMetaData(
            name = "DVPN",
            description = "Sign in to Acme Account",
            url = "https://id.acme.example",
            icons = listOf("https://id.acme.example/favicon.ico"),
            redirect = "dvpn://wallet"
        )
    }
}
