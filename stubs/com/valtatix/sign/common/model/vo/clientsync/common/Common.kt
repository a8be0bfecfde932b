// Stand-in for the wallet-connection SDK's sign protocol common values: the requester and the authentication payload.
package com.valtatix.sign.common.model.vo.clientsync.common

import com.valtatix.android.internal.common.model.AppMetaData

/** The peer that asks: its public key and metadata. */
data class Requester(@JvmField val a: String, @JvmField val b: AppMetaData)

/** What a dapp asks the wallet to sign in with (CAIP-222). */
data class PayloadParams(
    val chains: List<String>,
    val domain: String,
    val nonce: String,
    val aud: String,
    val type: String?,
    val iat: String,
    val nbf: String?,
    val exp: String?,
    val statement: String?,
    val requestId: String?,
    val resources: List<String>?,
)

data class ProposalRequests(@JvmField val a: List<PayloadParams>?)
