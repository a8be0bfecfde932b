// Stand-in for the wallet-connection SDK's AppKit session kinds.
package com.valtatix.appkit.domain.model

sealed class Session {
    /** The account's address. */
    abstract fun address(): String

    /** The CAIP-2 id of the session's chain. */
    abstract fun chainId(): String

    /** A session with the Coinbase wallet app: the chain and the address. */
    data class Coinbase(val chain: String, @JvmField val b: String) : Session() {
        override fun address() = b

        override fun chainId() = chain
    }

    /** A session through the relay: the pairing topic, the chain and the session topic; the address is the approved account's. */
    data class WalletConnect(@JvmField val a: String, val chain: String, @JvmField val c: String) : Session() {
        override fun address() = com.valtatix.appkit.client.AppKit.getAccount()?.address ?: ""

        override fun chainId() = chain
    }
}
