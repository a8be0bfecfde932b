// Stand-in for AppKit's start-up pieces merged into this package: its parameters and callbacks.
package unnamed

import com.valtatix.appkit.client.Modal

/** AppKit's start parameters. */
class InitParams(@JvmField val init: Modal.Params.Init)

/** What runs once AppKit has started. */
class InitSuccessCallback(private val onSuccess: () -> Unit) : () -> Unit {
    override fun invoke() = onSuccess()
}

/** The start-up's failure path: the continuation waiting for it and whether it was resumed. */
class InitErrorCallback(@JvmField val resumed: Any, @JvmField val continuation: Any)
