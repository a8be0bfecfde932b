// Stand-in for the wallet-connection SDK's request model: a JSON-RPC method and its params as JSON.
package com.valtatix.appkit.client.models.request

data class Request(val method: String, val params: String)
