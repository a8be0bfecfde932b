// Stand-in for the UI library's DefaultScrollableState: scroll blocks run one at a time (a newer one waits for the running one), and every delta goes to onDelta.
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class Gate(private val onDelta: (Float) -> Float) {
    private val mutex = Mutex()
    private val scrolling = StateFactory.mutableStateOf(false)
    private val scope = ScrollTarget { pixels -> onDelta(pixels) }

    /** Whether a scroll block is running now. */
    fun isOpen(): Boolean = scrolling.value == true

    suspend fun drag(priority: DragScope, block: SuspendBlock): Any? = mutex.withLock {
        scrolling.value = true
        try {
            suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block.invoke(scope, cont) }
        } finally {
            scrolling.value = false
        }
    }

    fun consumeDelta(delta: Float): Float = onDelta(delta)
}
