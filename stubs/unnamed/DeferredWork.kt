package unnamed

import kotlinx.coroutines.Deferred

/** The work that awaitDeferred runs in its own coroutine (a merged suspend interface). */
fun interface Operation {
    suspend fun run(): Any?
}

/** Watches the running work while awaitDeferred waits for it, and may cancel it (a merged suspend interface). */
fun interface Watchdog {
    suspend fun watch(deferred: Deferred<*>)
}
