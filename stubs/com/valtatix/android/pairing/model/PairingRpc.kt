// Stand-in for the wallet-connection SDK's pairing JSON-RPC messages.
package com.valtatix.android.pairing.model

object PairingRpc {
    data class PairingPing(val id: Long, val method: String = "wc_pairingPing")
}
