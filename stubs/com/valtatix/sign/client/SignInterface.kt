// Stand-in for the wallet-connection SDK's sign client interface: the dapp delegate and a default callback (R8 name kept).
package com.valtatix.sign.client

import unnamed.RelayConnectionState

interface SignInterface {
    interface DappDelegate {
        fun onConnectionStateChange(state: RelayConnectionState)
    }

    companion object {
        @JvmStatic fun b(): Any = Unit
    }
}
