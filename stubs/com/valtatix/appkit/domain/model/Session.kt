// Stand-in for the wallet-connection SDK's AppKit session kinds.
package com.valtatix.appkit.domain.model

sealed class Session {
    /** A session with the Coinbase wallet app: the chain and the address. */
    data class Coinbase(val chain: String, @JvmField val b: String) : Session()

    /** A session through the relay: the pairing topic, the chain and the session topic. */
    data class WalletConnect(@JvmField val a: String, val chain: String, @JvmField val c: String) : Session()
}
