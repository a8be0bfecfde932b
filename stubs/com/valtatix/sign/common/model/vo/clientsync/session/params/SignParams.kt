// Stand-in for the wallet-connection SDK's sign protocol params.
package com.valtatix.sign.common.model.vo.clientsync.session.params

import com.valtatix.android.internal.common.model.RelayProtocolOptions
import com.valtatix.android.internal.common.model.SessionProposer
import com.valtatix.sign.common.model.vo.clientsync.common.PayloadParams
import com.valtatix.sign.common.model.vo.clientsync.common.ProposalRequests
import com.valtatix.sign.common.model.vo.clientsync.common.Requester
import com.valtatix.sign.common.model.vo.clientsync.session.payload.SessionRequestVO

object SignParams {
    /** The request and the chain it is for. */
    data class SessionRequestParams(@JvmField val a: SessionRequestVO, @JvmField val b: String)

    /** Who asks, what to sign in with, and the expiry in seconds. */
    data class SessionAuthenticateParams(@JvmField val a: Requester, @JvmField val b: PayloadParams, @JvmField val c: Long)

    /** Required and optional namespaces, relays, proposer, properties, expiry, and sign-in requests. */
    data class SessionProposeParams(
        @JvmField val a: Map<String, Any?>,
        @JvmField val b: Map<String, Any?>?,
        @JvmField val c: List<RelayProtocolOptions>,
        @JvmField val d: SessionProposer,
        @JvmField val e: Map<String, String>?,
        @JvmField val f: Long?,
        @JvmField val h: ProposalRequests?,
    )
}
