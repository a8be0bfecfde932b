// Stand-in for the wallet-connection SDK's push messaging defaults (R8 names kept): each default does nothing.
package com.valtatix.android.push.notifications

object PushMessagingService {
    @JvmStatic fun a(): Any = Unit
    @JvmStatic fun b(): Any = Unit
}
