// Stand-in for the wallet-connection SDK's logger interface (not the app's own unnamed.Logger).
package com.valtatix.foundation.util

interface Logger {
    fun log(message: String?)

    fun log(throwable: Throwable?)

    fun error(message: String?)

    fun error(throwable: Throwable?)
}
