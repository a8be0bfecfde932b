// Stand-in for the wallet-connection SDK's sign client (R8 names a, d kept): init, sessions by topic, the engine.
package com.valtatix.sign.client

import com.valtatix.android.CoreClient
import com.valtatix.android.internal.common.model.Pairing
import com.valtatix.android.verify.model.VerifyContext
import com.valtatix.sign.common.exceptions.SignClientAlreadyInitializedException

/** The sign engine: it proposes sessions and reads incoming envelopes. */
class SignEngine {
    val envelopeDispatcher = EnvelopeDispatcher()

    /** Verify contexts by request id. */
    @JvmField val H = VerifyStore()

    val proposals = java.util.concurrent.CopyOnWriteArrayList<Pairing>()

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
