// Stand-in for the wallet-connection SDK's relay JSON-RPC messages (publish, subscribe, unsubscribe, propose).
package com.valtatix.foundation.network.model

import com.valtatix.foundation.common.model.SubscriptionId
import com.valtatix.foundation.common.model.Topic
import com.valtatix.foundation.common.model.Ttl

object RelayDTO {
    object Publish {
        data class Request(val id: Long, val params: Params) {
            data class Params(
                val topic: Topic,
                val message: String,
                val ttl: Ttl,
                val tag: Int,
                val prompt: Boolean?,
                val correlationId: Long?,
                val methods: List<String>?,
                val chainId: String?,
                val txHashes: List<String>?,
                val contractAddresses: List<String>?,
            )
        }
    }

    object Unsubscribe {
        data class Request(val id: Long, val params: Params) {
            data class Params(val topic: Topic, val subscriptionId: SubscriptionId)
        }
    }

    object ProposeSession {
        data class Request(@JvmField val a: Long, val params: Params) {
            val id: Long
                get() = a

            data class Params(val pairingTopic: Topic, val sessionProposal: String, val attestation: String?, val correlationId: Long)
        }
    }

    object Subscribe {
        object Result {
            /** The relay took the subscription: request id, its result, and the subscription id. */
            data class Acknowledgement(@JvmField val a: Long, @JvmField val b: String, @JvmField val c: SubscriptionId)

            /** The relay refused: request id and the error. */
            data class JsonRpcError(@JvmField val a: Long, @JvmField val b: Error) {
                data class Error(@JvmField val code: Int, @JvmField val c: String)
            }
        }
    }
}
