// Stand-in for the wallet-connection SDK's sign client (R8 names a, d kept): init, sessions by topic, the engine.
package com.valtatix.sign.client

import com.valtatix.android.CoreClient
import com.valtatix.android.internal.common.model.Pairing
import com.valtatix.android.verify.model.VerifyContext
import com.valtatix.sign.common.exceptions.SignClientAlreadyInitializedException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The sign engine: it proposes sessions and reads incoming envelopes. */
class SignEngine {
    val envelopeDispatcher = EnvelopeDispatcher()

    /** Verify contexts by request id. */
    @JvmField val H = VerifyStore()

    val proposals = java.util.concurrent.CopyOnWriteArrayList<Pairing>()

    /** Lets a session go; set by whoever wires the engine to a relay (the SDK builds it from its own parts). */
    lateinit var disconnectUseCase: DisconnectCall

    /** Sends session requests to the wallet. */
    val sessionRequestUseCase = SessionRequestSender()

    fun proposeSession(
        requiredNamespaces: Map<String, Any?>?,
        properties: Map<String, String>?,
        optionalNamespaces: Map<String, Any?>?,
        scopedProperties: Map<String, String>?,
        pairing: Pairing,
        authRequests: List<Any?>?,
        onSuccess: () -> Unit,
        onFailure: (Throwable) -> Unit,
    ) {
        proposals.add(pairing)
        onSuccess()
    }

    class EnvelopeDispatcher {
        val envelopes = java.util.concurrent.CopyOnWriteArrayList<String>()

        fun dispatchEnvelope(uri: String) {
            envelopes.add(uri)
        }
    }

    /** Session requests sent out, by id; [sessionRequest] reports the new id to onSuccess (the caller passes its continuation by hand). */
    class SessionRequestSender {
        val sent = java.util.concurrent.ConcurrentHashMap<Long, unnamed.SessionRequestPayload>()
        private val ids = java.util.concurrent.atomic.AtomicLong(System.currentTimeMillis() * 1000)

        @Suppress("UNUSED_PARAMETER")
        fun sessionRequest(
            payload: unnamed.SessionRequestPayload,
            onSuccess: (Any?) -> Any?,
            onFailure: (Throwable) -> Unit,
            continuation: kotlin.coroutines.Continuation<*>,
        ): Any? {
            val id = ids.incrementAndGet()
            sent[id] = payload
            onSuccess(id)
            return Unit
        }
    }

    /** The disconnect call as callers make it, continuation passed by hand; the work is [useCase]'s. */
    class DisconnectCall(val useCase: unnamed.DisconnectSessionUseCase) {
        fun disconnect(topic: String, onSuccess: () -> Any?, onFailure: (Throwable) -> Unit, continuation: kotlin.coroutines.Continuation<*>): Any? {
            val call: suspend () -> Any? = { useCase.disconnect(topic, onSuccess, onFailure) }
            @Suppress("UNCHECKED_CAST")
            return call.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
        }
    }

    class VerifyStore {
        private val contexts = java.util.concurrent.ConcurrentHashMap<Long, VerifyContext>()

        fun getVerifyContext(id: Long): VerifyContext? = contexts[id]
    }
}

open class SignProtocol {
    val signEngine = SignEngine()

    @Volatile private var core: CoreClient? = null

    /** An approved session's topic and the wallet's redirect link. */
    data class ActiveSession(val topic: String, val redirect: String?)

    private val sessions = java.util.concurrent.ConcurrentHashMap<String, ActiveSession>()

    fun initialize(init: Any, onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        if (core != null) {
            onError(SignClientAlreadyInitializedException())
            return
        }
        core = CoreClient
        onSuccess()
    }

    fun getActiveSessionByTopic(topic: String): ActiveSession? = sessions[topic]
}

/** The sign client object (R8 name kept). */
object a {
    @JvmField val b = SignProtocol()
}

/** The sign client's holder of its engine (R8 name kept). */
class d {
    @JvmField var b: SignEngine = SignEngine()
}
