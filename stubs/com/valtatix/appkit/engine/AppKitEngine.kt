// Stand-in for the wallet-connection SDK's AppKit engine errors.
package com.valtatix.appkit.engine

class AppKitEngine {
    class RedirectMissingThrowable(message: String) : Throwable(message)
}
