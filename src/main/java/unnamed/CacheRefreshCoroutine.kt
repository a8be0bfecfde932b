package unnamed

class CacheRefreshCoroutine(
    private val cache: AccountManager,
    private val key: String,
    private val kind: Byte,
) {
    /** Runs under the sign-in lock; kind 0 always refreshes, 1 only when stale. */
    suspend fun run(): Boolean {
        val mutex = cache.fetchMutex
        mutex.lock()
        try {
            cache.loadStoredState()
            return if (kind == 0.toByte()) cache.refreshAccount(key)
            else {
                val at = cache.lastSyncedAt
                // Skip the refresh when the last sign-in is less than 15 minutes old.
                val stale = at == null || cache.clock() - at >= 900_000L
                if (stale) cache.refreshAccount(key) else false
            }
        } finally {
            // Unlocking in finally releases the sign-in lock even when a refresh throws or the
            // coroutine is cancelled, so later callers don't hang.
            mutex.unlock()
        }
    }
}
