// Stand-in for the wallet-connection SDK's sign protocol JSON-RPC messages.
package com.valtatix.sign.common.model.vo.clientsync.session

import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams

object SignRpc {
    data class SessionPing(@JvmField val a: Long, val method: String = "wc_sessionPing") {
        val id: Long
            get() = a
    }

    data class SessionRequest(val id: Long, @JvmField val d: SignParams.SessionRequestParams, val method: String = "wc_sessionRequest")
}
