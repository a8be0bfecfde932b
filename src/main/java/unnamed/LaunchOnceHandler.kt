package unnamed

import kotlinx.coroutines.launch

/**
 * Ignores events after the first one until [onStop] is called.
 */
class LaunchOnceHandler : ModifierNode(), EventHandler {
    lateinit var target: LaunchTarget
    var scheduled = false

    override fun onStop() {
        scheduled = false
    }

    override fun onEvent(event: Event) {
        // The flag is cleared only in onStop, not when the launched refresh finishes.
        if (scheduled) return
        scheduled = true
        coroutineScope.launch {
            launchRefreshIfActive(this@LaunchOnceHandler)
        }
    }
}
