// Stand-in for the wallet-connection SDK's push client and service defaults (R8 names kept): each default does nothing.
package com.valtatix.android.push.client

object PushClient {
    @JvmStatic fun a(): Any = Unit
    @JvmStatic fun b(): Any = Unit
    @JvmStatic fun c(): Any = Unit
    @JvmStatic fun d(): Any = Unit
}
