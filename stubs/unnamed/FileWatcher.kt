// Stand-in for the DataStore library's multi-process file observer: one FileObserver per directory, shared by the listeners of its files.
package unnamed

import android.os.FileObserver
import java.io.File
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.channels.ProducerScope

/** Watches the directory [path] for files moved into it (how DataStore replaces a file) and tells its [listeners]. */
@Suppress("DEPRECATION")
class FileWatcher(private val path: String) : FileObserver(path, MOVED_TO) {
    val listeners: MutableSet<FileChangeListener> = CopyOnWriteArraySet()

    override fun onEvent(event: Int, file: String?) {
        for (listener in listeners) listener.invoke(file)
    }

    companion object {
        /** Guards [watchers] and each watcher's listener set. */
        val lock = Any()

        /** The watchers by directory path. */
        val watchers = HashMap<String, FileWatcher>()
    }
}

/** One collector's listener (kind 19): signals [scope] when its [file] changed. */
class FileChangeListener(
    private val file: File,
    private val scope: ProducerScope<Unit>,
    private val kind: Int,
) : (String?) -> Unit {
    override fun invoke(changed: String?) {
        if (changed == file.name) scope.trySend(Unit)
    }
}

/** A listener's registration (kind 1): removing it stops the directory's watcher when it was the last one. */
class WatchRegistration(
    private val path: String,
    private val listener: FileChangeListener,
    private val kind: Int,
) : DisposableHandle {
    override fun dispose() {
        synchronized(FileWatcher.lock) {
            val watcher = FileWatcher.watchers[path] ?: return
            watcher.listeners.remove(listener)
            if (watcher.listeners.isEmpty()) {
                FileWatcher.watchers.remove(path)
                watcher.stopWatching()
            }
        }
    }
}

/** Ends a registration when its collector goes away (kind 1). */
class FileWatchCloser(private val registration: WatchRegistration, private val kind: Int) : () -> Unit {
    override fun invoke() {
        registration.dispose()
    }
}
