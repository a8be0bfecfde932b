// Stand-in for the wallet-connection SDK's pairing engine callbacks (R8 names kept), ping message and mapper.
package com.valtatix.android.pairing.engine.domain

import com.valtatix.android.pairing.model.PairingRpc
import com.valtatix.foundation.common.model.Topic

class PairingEngine {
    /** Topics subscribed to, in order. */
    val subscribed = java.util.concurrent.CopyOnWriteArrayList<Topic>()

    companion object {
        /** A ping could not be sent: both error callbacks learn it. */
        @JvmStatic
        fun d(engine: PairingEngine, ping: PairingRpc.PairingPing, onError: (Throwable) -> Unit, topic: String, onFailure: (Throwable) -> Unit): Any {
            val error = IllegalStateException("Pairing ping failed, topic: $topic, id: ${ping.id}")
            onError(error)
            onFailure(error)
            return Unit
        }

        /** The pairing topics were subscribed to: keep them and report success. */
        @JvmStatic
        fun g(topics: ArrayList<Any?>, onSuccess: () -> Unit, engine: PairingEngine, topic: Topic, subscribed: Topic): Any {
            topics.add(subscribed)
            engine.subscribed.add(topic)
            onSuccess()
            return Unit
        }

        /** Subscribing to the pairing topics failed. */
        @JvmStatic
        fun e(onError: (Any?) -> Unit, engine: PairingEngine, topics: ArrayList<Any?>, topic: Topic, error: Throwable): Any {
            topics.remove(topic)
            onError(error)
            return Unit
        }
    }
}
