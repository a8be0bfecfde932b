// Stand-in for the UI library's press gesture scope: the gesture ends in a release or a cancel, and a handler can wait for that end.
package unnamed

import kotlinx.coroutines.CompletableDeferred

class PressScopeImpl : PressScope {
    private val end = CompletableDeferred<Boolean>()

    fun release() {
        end.complete(true)
    }

    fun cancel() {
        end.complete(false)
    }

    /** Waits for the gesture's end: true for a release, false for a cancel. */
    suspend fun awaitRelease(): Boolean = end.await()
}
