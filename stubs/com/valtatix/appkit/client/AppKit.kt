// Stand-in for the wallet-connection SDK's AppKit: proposes a session through the relay, reads the account, sends requests.
package com.valtatix.appkit.client

import com.valtatix.android.Core
import com.valtatix.android.CoreClient
import com.valtatix.android.relay.WalletRefusal
import com.valtatix.android.relay.WalletRelay
import com.valtatix.appkit.client.models.request.Request
import java.security.SecureRandom
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AppKitEngine
import unnamed.ApprovedSession
import unnamed.ChainConfig
import unnamed.ExpiredProposal
import unnamed.RejectedSession
import unnamed.RpcFailure
import unnamed.RpcSuccess
import unnamed.SentRequestResult
import unnamed.SessionRequestResponse

object AppKit {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val random = SecureRandom()
    private val requestIds = AtomicLong(System.currentTimeMillis() * 1000)

    @Volatile private var delegate: `AppKit$ModalDelegate`? = null

    /** The approved session: its topic and CAIP-10 accounts. */
    @Volatile private var session: ApprovedSession? = null

    fun initialize(init: Modal.Params.Init, onSuccess: () -> Unit = {}, onError: (Core.Model.Error) -> Unit) {
        if (init.core.projectId == null) {
            onError(Core.Model.Error(IllegalStateException("CoreClient needs to be initialized first")))
            return
        }
        a.c = AppKitEngine()
        onSuccess()
    }

    fun setDelegate(delegate: `AppKit$ModalDelegate`) {
        this.delegate = delegate
    }

    fun setChains(chains: List<ChainConfig>) {
        a.a_2 = chains
    }

    /** Pairs with the wallet and proposes a session for [chains]; [onSuccess] gets the pairing URI. */
    fun connect(chains: List<String>, onSuccess: (String) -> Unit, onError: (Throwable) -> Unit) {
        if (!WalletRelay.isConnected) {
            onError(IllegalStateException("the relay is not connected"))
            return
        }
        val topic = randomHex()
        val proposerKey = randomHex()
        onSuccess("wc:$topic@2?relay-protocol=irn&symKey=${randomHex()}")
        scope.launch {
            val answer = withTimeoutOrNull(WalletRelay.proposalTtlMillis) { Result.success(WalletRelay.wallet.approve(chains)) }
            val accounts = answer?.getOrNull()
            when {
                answer == null -> delegate?.onProposalExpired(ExpiredProposal(topic, proposerKey))
                accounts == null -> delegate?.onSessionRejected(RejectedSession(topic, "User rejected"))
                else -> {
                    val approved = ApprovedSession(topic, accounts)
                    session = approved
                    a.c?.session = approved
                    delegate?.onSessionApproved(approved)
                }
            }
        }
    }

    /** The account of the approved session, on its first chain that was set, or null. */
    fun getAccount(): Modal.Model.Account? {
        val approved = session ?: return null
        for (account in approved.accounts) {
            val chainId = account.substringBeforeLast(':')
            val chain = a.a_2.firstOrNull { it.caipChainId == chainId } ?: continue
            return Modal.Model.Account(account.substringAfterLast(':'), chain)
        }
        return null
    }

    fun request(request: Request, onSuccess: (SentRequestResult) -> Unit, onError: (Throwable) -> Unit) {
        val approved = session
        if (approved == null || !WalletRelay.isConnected) {
            onError(IllegalStateException("no session with a wallet"))
            return
        }
        val chainId = a.b?.caipChainId ?: approved.accounts.first().substringBeforeLast(':')
        val id = requestIds.incrementAndGet()
        onSuccess(SentRequestResult(id, approved.topic, request.method, request.params, chainId))
        scope.launch {
            val result = try {
                RpcSuccess(id, WalletRelay.wallet.answer(request.method, request.params))
            } catch (e: WalletRefusal) {
                RpcFailure(id, e.code, e.message ?: "")
            }
            delegate?.onSessionRequestResponse(SessionRequestResponse(approved.topic, chainId, request.method, result))
        }
    }

    /** Ends the approved session: the engine holds none afterwards. */
    fun disconnect(onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        if (session == null) {
            onError(IllegalStateException("no session with a wallet"))
            return
        }
        // Only the local record is dropped and the wallet is not told; the real AppKit's
        // disconnect has the sign client delete the session, which reaches the wallet over the
        // relay.
        session = null
        a.c?.session = null
        onSuccess()
    }

    private fun randomHex(): String {
        val bytes = ByteArray(32)
        random.nextBytes(bytes)
        return bytes.joinToString("") { "%02x".format(it) }
    }
}
