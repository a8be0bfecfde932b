// Stand-in for the wallet-connection SDK's JSON-RPC answer type.
package com.valtatix.android.internal.common

interface JsonRpcResponse {
    val id: Long
}
