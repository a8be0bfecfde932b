// Stand-in for the selection manager's wait before it reads the selection to classify: it lets the work already
// queued on the dispatcher (pending value and selection updates) run first.
package unnamed

import kotlinx.coroutines.yield

suspend fun ClipboardViewModel.awaitReady() {
    yield()
}
