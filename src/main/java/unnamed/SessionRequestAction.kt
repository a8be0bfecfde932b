/*
 * A no-argument action whose constructor picks one of two jobs, keeps its inputs in shared untyped
 * fields and records the choice in kind. For kind 0, invoke builds a session proposal request and
 * launches a TimedInvoker on AppScopes.scope with the request's a field, the client and the
 * continuation. It then hands the request to the client's relayService. For kind 1, it logs the
 * topic and launches a FetchBlock on getScope() with the expiry, callback, session, ping,
 * continuation and topic.
 */
package unnamed

import com.valtatix.android.internal.common.getScope
import com.valtatix.foundation.common.model.Topic
import com.valtatix.foundation.network.model.RelayDTO
import com.valtatix.sign.common.model.vo.clientsync.session.SignRpc
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Two actions picked by [kind]: 0 sends a session proposal on [topic], 1 logs a sent ping and
 * follows it up.
 */
internal class SessionRequestAction : () -> Unit {
    val kind: Byte
    /**
     * Holds a Topic for kind 0 and a SessionContext for kind 1; invoke casts it back by kind.
     */
    val context: Any
    val topic: String
    val expiry: Long
    /**
     * Holds a nullable Long request id for kind 0 and a SessionPing for kind 1.
     */
    val payload: Any?
    val callback: Any
    val continuation: (Any?) -> Any?

    constructor(
        topic: Topic,
        topicText: String,
        expiry: Long,
        payload: Long?,
        callback: SignClient,
        continuation: (Any?) -> Any?,
    ) {
        this.kind = 0
        this.context = topic
        this.topic = topicText
        this.expiry = expiry
        this.payload = payload
        this.callback = callback
        this.continuation = continuation
    }

    constructor(
        context: SessionContext,
        topicText: String,
        expiry: Long,
        payload: SignRpc.SessionPing,
        continuation: (Any?) -> Any?,
        callback: (Any?) -> Any?,
    ) {
        this.kind = 1
        this.context = context
        this.topic = topicText
        this.expiry = expiry
        this.payload = payload
        this.callback = callback
        this.continuation = continuation
    }

    override fun invoke() {
        // The casts below hold only because each constructor sets kind together with the types it
        // stores.
        if (kind == 0.toByte()) {
            val topic = context as Topic
            val id = payload as Long?
            val client = callback as SignClient
            val params = RelayDTO.ProposeSession.Request.Params(topic, this.topic, null, expiry)
            // A null payload means no id was given, so IdGenerator.nextId() supplies one.
            val request = RelayDTO.ProposeSession.Request(if (id != null) id else IdGenerator.nextId(), params = params)
            // The TimedInvoker is launched before the request goes to proposeSessionRequest.
            AppScopes.scope.launch(block = TimedInvoker(1, request.a, client, null, continuation))
            client.relayService.proposeSessionRequest(request)
            return
        }
        val session = context as SessionContext
        val ping = payload as SignRpc.SessionPing
        val pingCallback = callback as (Any?) -> Any?
        val logger = session.logger
        val topic = this.topic
        logger.log("Ping sent successfully, topic: $topic")
        getScope().launch(block = FetchBlock(expiry, pingCallback, session, ping, continuation, topic, null) as suspend CoroutineScope.() -> Unit)
    }
}
