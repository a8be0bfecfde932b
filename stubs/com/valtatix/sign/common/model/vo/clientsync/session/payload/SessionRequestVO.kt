// Stand-in for the wallet-connection SDK's session request body: method, params, expiry.
package com.valtatix.sign.common.model.vo.clientsync.session.payload

data class SessionRequestVO(@JvmField val a: String, @JvmField val b: String, @JvmField val c: Long?)
