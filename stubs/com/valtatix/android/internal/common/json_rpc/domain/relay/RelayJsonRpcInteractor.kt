// Stand-in for the wallet-connection SDK's relay JSON-RPC interactor: its subscription and publish callbacks (R8 names kept).
package com.valtatix.android.internal.common.json_rpc.domain.relay

import com.valtatix.foundation.common.model.Topic
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import unnamed.RelayPublishResult

class RelayJsonRpcInteractor {
    /** Subscription ids by topic. */
    val subscriptions = java.util.concurrent.ConcurrentHashMap<String, String>()

    /** Relay errors seen, newest last. */
    val errors = java.util.concurrent.CopyOnWriteArrayList<Throwable>()

    companion object {
        /** A batch subscription was acknowledged: keep the subscription ids by topic. */
        @JvmStatic
        fun A(interactor: RelayJsonRpcInteractor, subscriptions: Map<*, *>): Any {
            for ((topic, id) in subscriptions) interactor.subscriptions[topic.toString()] = id.toString()
            return Unit
        }

        /** The relay failed. */
        @JvmStatic
        fun B(interactor: RelayJsonRpcInteractor, error: Throwable): Any {
            interactor.errors.add(error)
            return Unit
        }

        /** The relay answered a batch subscription after a reconnect: the pending topics are subscribed again. */
        @JvmStatic
        fun D(
            subscribed: AtomicBoolean,
            attempts: AtomicInteger,
            interactor: RelayJsonRpcInteractor,
            pending: ArrayList<*>,
            adapter: Any?,
            topics: List<*>,
            ids: List<*>,
            onResult: Function1<Any?, Any?>,
            event: Any?,
        ): Any {
            subscribed.set(true)
            attempts.set(0)
            for (i in topics.indices) interactor.subscriptions[topics[i].toString()] = ids.getOrNull(i).toString()
            pending.clear()
            onResult(Result.success(ids))
            return Unit
        }

        /** A publish on [topic] was answered: success or the relay's error. */
        @JvmStatic
        fun x(interactor: RelayJsonRpcInteractor, topic: Topic, onSuccess: () -> Unit, onFailure: (Any?) -> Unit, result: RelayPublishResult): Any {
            val error = result.error
            if (error == null) onSuccess() else onFailure(error)
            return Unit
        }

        /** As [x], for a publish whose success callback takes the result. */
        @JvmStatic
        fun p(interactor: RelayJsonRpcInteractor, topic: Topic, onSuccess: (Any?) -> Unit, onFailure: (Any?) -> Unit, result: RelayPublishResult): Any {
            val error = result.error
            if (error == null) onSuccess(result) else onFailure(error)
            return Unit
        }
    }
}
