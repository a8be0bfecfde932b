// Stand-in for the wallet-connection SDK's modal events and session-request answers (merged into this package).
package unnamed

import com.valtatix.android.internal.common.JsonRpcResponse

/** An event the modal hands to its delegate. */
interface ModalEvent

/** A session the wallet approved for its CAIP-10 accounts. */
data class ApprovedSession(val topic: String, val accounts: List<String>) : ModalEvent

data class RejectedSession(val topic: String, val reason: String) : ModalEvent

interface SessionDeleteEvent : ModalEvent

data class DeletedSession(val topic: String, val reason: String) : SessionDeleteEvent

data class ModalError(val throwable: Throwable) : ModalEvent

data class ExtendedSession(val topic: String, val expiry: Long) : ModalEvent

data class SessionEvent(val name: String, val data: String) : ModalEvent

/** A session whose namespaces the wallet updated: the tree's UpdatedSession. */
typealias SessionUpdateEvent = UpdatedSession

data class ChainEvent(val chainId: String) : ModalEvent

data class ExpiredRequest(val topic: String, val id: Long) : ModalEvent

data class SessionAuthenticateResponse(val id: Long, val result: RpcResult) : ModalEvent

data class SiweAuthenticationResponse(val id: Long, val message: String?, val signature: String?) : ModalEvent

/** The wallet's answer to a request sent in a session. */
data class SessionRequestResponse(val topic: String, val chainId: String, val method: String, val result: RpcResult) : ModalEvent {
    val id: Long
        get() = result.id
}

sealed interface RpcResult : JsonRpcResponse

data class RpcSuccess(override val id: Long, val value: String?) : RpcResult

data class RpcFailure(override val id: Long, val code: Int, val message: String) : RpcResult

/** A request that went out in a session. */
data class SentRequestResult(val id: Long, val sessionTopic: String, val method: String, val params: String, val chainId: String)

/** The engine behind AppKit: the session it holds. */
class AppKitEngine {
    @Volatile var session: Any? = null

    fun currentSession(): Any? = session
}

/** Base of the engine's events that reach the modal. */
abstract class EngineEventBase : ModalEvent

/** The account the wallet modal shows changed. */
data class AccountEvent(val address: String) : ModalEvent
