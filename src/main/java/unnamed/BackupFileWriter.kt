/*
 * Callback that acts on kind: kind 0 writes the string it receives to the restore storage entry's
 * file, creating parent directories first and logging a warning if an IOException occurs; any
 * other kind takes an ErrorKind and, on UNAUTHORIZED with an active refresher, launches a session
 * refresh at most once per 60 seconds, checked under the refresher's lock.
 */
package unnamed

import java.io.File
import java.io.IOException
import kotlinx.coroutines.launch

class BackupFileWriter(
    val store: CountryGraphRepository,
    val kind: Byte,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val body = value as String
                val storage = store.restoreStorage()
                val entry = storage.entry
                val file = entry.file as File
                try {
                    file.absoluteFile.parentFile?.let { parent ->
                        parent.mkdirs()
                    }
                    file.writeText(body)
                } catch (e: IOException) {
                    val log = entry.logger as AppLogger
                    val message = "the owed restore cannot be stored (${Errors.describe(e)})"
                    log.log(LogLevel.WARN, "plus", message)
                }
            }
            else -> {
                val error = value as ErrorKind
                if (error == ErrorKind.UNAUTHORIZED) {
                    val refresher = store.sessionRefresher()
                    if (refresher.active.get()) {
                        val now = refresher.clock.invoke()
                        synchronized(refresher.lock) {
                            val last = refresher.lastRefreshAt
                            // refresh at most once per minute
                            if (last != null && now - last < 60000L) {
                                return
                            }
                            // The time is recorded under the lock before launching, so another
                            // call within the window returns early; e.g. last 1000 and now 50000
                            // give 49000 < 60000, so there is no refresh.
                            refresher.lastRefreshAt = now
                        }
                        refresher.scope.launch(block = RefreshSessionTask(refresher, null, 0))
                    }
                }
            }
        }
    }
}
