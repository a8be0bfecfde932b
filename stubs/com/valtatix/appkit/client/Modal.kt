// Stand-in for the wallet-connection SDK's AppKit parameters and account model.
package com.valtatix.appkit.client

import com.valtatix.android.CoreClient
import unnamed.ChainConfig

object Modal {
    object Params {
        class Init(val core: CoreClient)
    }

    object Model {
        data class Account(val address: String, val chain: ChainConfig)
    }
}
