// Stand-in for the wallet-connection SDK's sign client interface: the dapp delegate and a default callback (R8 name kept).
package com.valtatix.sign.client

import unnamed.ConnectionState2

interface SignInterface {
    interface DappDelegate {
        fun onConnectionStateChange(state: ConnectionState2)
    }

    companion object {
        @JvmStatic fun b(): Any = Unit
    }
}
