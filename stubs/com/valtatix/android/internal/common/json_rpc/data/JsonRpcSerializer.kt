// Stand-in for the wallet-connection SDK's JSON-RPC serializer (Moshi).
package com.valtatix.android.internal.common.json_rpc.data

import com.squareup.moshi.Moshi

class JsonRpcSerializer(val moshi: Moshi = Moshi.Builder().build())
