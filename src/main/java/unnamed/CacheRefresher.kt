package unnamed

import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json

class CacheRefresher(
    val store: DeviceApi,
    val cacheFile: File,
    val clock: CacheStore,
    val logger: AppLogger,
) {

    private val ioDispatcher: CoroutineContext = Dispatchers.IO

    private val mutex: Mutex = Mutex()

    /** The last result we published; starts at [RefreshResult.DEFAULT]. */
    private val mutableState: MutableStateFlow<RefreshResult> = MutableStateFlow(RefreshResult.DEFAULT)
    /**
     * A counter of how many times a refresh changed [RefreshResult.subscribed]. Started at 0,
     * so it only goes up when a call actually changed something.
     */
    private val mutableCounter: MutableStateFlow<Int> = MutableStateFlow(0)

    val state: StateFlow<RefreshResult> = mutableState.asStateFlow()
    val counter: StateFlow<Int> = mutableCounter.asStateFlow()
    private var fetched: Boolean = false
    private var lastFetchTime: Long? = null
    private val lastChanged = MutableStateFlow<Boolean?>(null)
    val lastChangedState = lastChanged.asStateFlow()

    /** The last answer's file under the name the answer writer reads. */
    val file: File get() = cacheFile


    /** Publishes the saved result, unless a refresh has already run. */
    suspend fun fetchAndPublish() {
        // Under the lock so no refresh can publish between the fetched check and the write; after
        // any successful refresh the saved result is never loaded.
        mutex.withLock {
            if (!fetched) {
                val it = withContext(ioDispatcher) {
                    readLastAnswer()
                }
                if (it != null) {
                    mutableState.value = it
                    lastChanged.value = it.subscribed
                }
            }
        }
    }

    /** Runs a single refresh, waiting for the whole thing to finish. */
    suspend fun tryRefresh(e: String): Boolean {
        mutex.withLock {
            return refreshCall(this, e)
        }
    }

    suspend fun refreshIfStale(e: String): Boolean {
        mutex.withLock {
            val p = lastFetchTime
            // Too soon since the last successful refresh.
            if (p != null && (clock.invoke() as Long) - p < 900000L) return false
            return refreshCall(this, e)
        }
    }

    /** Runs [pf] on [s] and publishes its result. Logs and returns false if it fails. */
    suspend fun refreshWith(s: String, pf: suspend (String) -> RefreshResult, e: String): Boolean {
        val cr: LogLevel = LogLevel.INFO
        val d: AppLogger = logger
        val d2: RefreshResult
        try {
            d2 = pf(s)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            d.log(cr, "plus", "$e failed (${describeError(ex)}); keeping the last answer")
            return false
        }

        val g = mutableState
        // Read before the new result is stored, so the comparison is against the previous answer.
        val a: Boolean = g.value.subscribed
        // push the resolution on up
        fetched = true
        lastFetchTime = clock.invoke() as Long
        g.value = d2
        val b: Boolean = d2.subscribed
        lastChanged.value = b

        // if the thing changed then add another update
        if (b != a) {
            // Retries until compareAndSet wins, so concurrent increments are never lost.
            do {
                val o = mutableCounter.value
                val i1 = o + 1
            } while (!mutableCounter.compareAndSet(o, i1))
            d.log(cr, "plus", "plus: ${b}")
        }
        withContext(ioDispatcher) {
            cacheFile.writeText(json.encodeToString(RefreshResult.serializer(), d2))
        }

        return true
    }

    /** Performs a refresh, skipping any freshness window. Returns whether it worked. */
    suspend fun refreshNow(e: String): Boolean {
        mutex.withLock {
            // fetch runs only if fetchNow failed; both share one lock, and since Mutex is not
            // reentrant this calls refreshCall, not tryRefresh.
            return refreshWith(e, { s -> store.refreshSubscription(s) }, "refresh now") || refreshCall(this, e)
        }
    }

    companion object {
        val json: Json = Json { ignoreUnknownKeys = true }

        /** Tries one refresh, recording what came back (or what went wrong), and returns whether it worked. */
        suspend fun refreshCall(bx: CacheRefresher, s: String): Boolean {
            return bx.refreshWith(s, { s ->
                bx.store.getSubscription(s)
            }, "refresh")
        }
    }
}

/** The answer's JSON text (the answer writer's name for encodeToString). */
fun <T> Json.encode(serializer: kotlinx.serialization.KSerializer<T>, value: T): String = encodeToString(serializer, value)

/** The Plus status refresher and its answer under the names of the answer writer (SuspendTaskLambda kind 16). */
typealias PlusAnswerCache = CacheRefresher

typealias PlusAnswer = RefreshResult
