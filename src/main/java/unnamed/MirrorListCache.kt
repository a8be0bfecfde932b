/*
 * Serves two unrelated setups that share one set of untyped fields: a mirror-list refresher, and
 * an asset reader with a diagnostics sink. In the first setup, refreshIfEnabled claims the path in
 * the registry and launches a refresh job. fetchMirrors then either saves and logs the list or
 * releases the path. In the second setup, the fields hold an executor, a diagnostics sink, a file
 * and an SDK-dependent byte array, which openAsset and postLog use. Each method casts the fields
 * for its own setup, so calling it on the other setup fails.
 */
package unnamed

import android.content.res.AssetManager
import android.os.Build
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MirrorListCache {
    @JvmField var enabled: Boolean
    @JvmField val store: Any?
    @JvmField val registry: Any?
    @JvmField val path: String
    @JvmField val scope: Any?
    @JvmField val activeFlow: Any?
    @JvmField var dispatcher: Any? = null
    @JvmField var logger: Any? = null

    constructor(
        store: MirrorListResolver,
        enabled: Boolean,
        path: String,
        mirrorListCache: MirrorRegistry,
        stateFlow: StateFlow<*>?,
        scope: CoroutineScope,
        dispatcher: CoroutineDispatcher,
        logger: LogSink
    ) {
        this.store = store
        this.enabled = enabled
        this.path = path
        this.registry = mirrorListCache
        this.activeFlow = stateFlow
        this.scope = scope
        this.dispatcher = dispatcher
        this.logger = logger
    }

    /**
     * Reuses the shared fields: store holds the executor, registry the diagnostics sink, scope the
     * file, and activeFlow the chosen byte array. The assetManager is not stored.
     */
    constructor(assetManager: AssetManager, executor: Executor, diagnostics: DiagnosticsSink, path: String, file: File) {
        this.enabled = false
        this.store = executor
        this.registry = diagnostics
        this.path = path
        this.scope = file
        // The profile format depends on the platform version.
        val sdk = Build.VERSION.SDK_INT
        val bArr: ByteArray?
        if (sdk >= 31) {
            bArr = CollectionUtils2.profileV31
        } else {
            // Only SDK 26 to 30, and 31 or later, get an array; lower levels leave activeFlow
            // null.
            bArr = when (sdk) {
                26 -> CollectionUtils2.profileV26
                27 -> CollectionUtils2.profileV27
                28, 29, 30 -> CollectionUtils2.profileV28
                else -> null
            }
        }
        this.activeFlow = bArr
    }

    suspend fun fetchMirrors() {
        val logger = this.logger as LogSink
        // Set by the fetch job when the path changes while the list is fetched.
        val pathChanged = AtomicBoolean(false)
        // A null list means the fetch failed or was abandoned, and pathChanged tells the two cases
        // apart.
        val list: List<*>? = coroutineScope(MirrorFetchJob(this, pathChanged, null, 2))
        if (list == null) {
            val level = LogLevel.DEBUG
            if (pathChanged.get()) {
                (registry as MirrorRegistry).activePaths.remove(path)
                logger.log(
                    level, "mirror",
                    "mirror list cache: the path changed while the backend's list was fetched; it is fetched later"
                )
                return
            }
            logger.log(level, "mirror", "mirror list cache: the backend's list could not be fetched; it is not tried again")
            return
        }
        reportMirrors(list)
    }

    @Throws(IOException::class)
    fun openAsset(assetManager: AssetManager, str: String): FileInputStream? {
        try {
            // Returns null instead of throwing when the asset is missing. If the error message
            // mentions "compressed", the diagnostics sink is also told.
            return assetManager.openFd(str).createInputStream()
        } catch (error: FileNotFoundException) {
            val message = error.message
            if (message != null && message.contains("compressed")) {
                (registry as DiagnosticsSink).reportCompressed()
            }
            return null
        }
    }

    fun refreshIfEnabled() {
        if (enabled) {
            // Refreshes only when enabled and the flow is absent or true, and only if the path was
            // newly added. A second call therefore does not launch while the path is still
            // registered.
            val stateFlow = activeFlow as StateFlow<*>?
            if (stateFlow == null || stateFlow.value as Boolean) {
                if ((registry as MirrorRegistry).activePaths.add(path)) {
                    (scope as CoroutineScope).launch(
                        dispatcher as CoroutineDispatcher,
                        block = MirrorRefreshJob(this, null, 1)
                    )
                }
            }
        }
    }

    /**
     * Runs a ResultTask with the code and payload on the executor rather than on the caller's
     * thread.
     */
    fun postLog(i: Int, serializable: Serializable) {
        (store as Executor).execute(ResultTask(this, i, serializable))
    }

    /**
     * Saves the list, then logs its size; for example, 3 items give "mirror list cache: 3 mirrors
     * from the backend's list…".
     */
    suspend fun reportMirrors(list: List<*>) {
        (store as MirrorListResolver).publishMirrors(list as List<MirrorEntry>)
        val message = "mirror list cache: " + list.size +
            " mirrors from the backend's list, fetched while the primary works"
        (logger as LogSink).log(LogLevel.DEBUG, "mirror", message)
    }
}
