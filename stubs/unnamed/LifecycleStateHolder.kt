// Stand-in for the wallet kit's app foreground state: EmptyContent.NONE while in the background (the start), EmptyContent.EMPTY
// while in the foreground; lifecycle events move it with compareAndSet.
package unnamed

import java.util.concurrent.atomic.AtomicReference

object LifecycleStateHolder {
    @JvmField
    val state = AtomicReference<Any?>(EmptyContent.NONE)
}
