package unnamed

import android.app.Application
import android.content.BroadcastReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.awaitCancellation

/**
 * The app's object graph, made once by DvpnApplication in the main process. It holds the app's
 * scope and logger, and runs the background tasks that the application launches.
 * A task whose part has not joined the build yet waits (README, "not joined yet"): the tasks' work,
 * and connect()'s, is in GraphMembers.kt under the same names, and these members are dropped for it
 * when the cycle joins.
 */
class CountryGraphRepository(val app: Application) : Consent, ConsentService, ConsentHolder, AppGraphImpl, AppNavigator, AppState {
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override val logger: Logger = ErrorLog.logger ?: error("the log file is opened before the graph is made")

    override fun logger(): Logger3 = logger

    /** The terms as the first run's screen shows them. */
    private val consentState = ConsentState.initial(isNightMode(app.resources))

    override fun current(): ConsentState = consentState

    /** The app's clock, as the parts are handed it (ServiceFactory). */
    val clock: CacheStore = CacheStore()

    private val parts = HashMap<Int, Lazy<Any?>>()

    /**
     * The graph's part of [kind] (ServiceFactory's kinds), which [make] makes once, on first use
     * (GraphMembers.kt names them).
     */
    fun part(kind: Int, make: () -> Any?): Lazy<Any?> = synchronized(parts) { parts.getOrPut(kind) { lazy(make) } }

    /** The launcher host of the activity in front, set by MainActivity. */
    val pingService: Lazy<ActivityHost> = lazy { ActivityHost() }

    /** The app's state as the TV screens read it. */
    fun appState(): AppState = this

    suspend fun syncTime(): Unit = awaitCancellation()

    suspend fun followSubscription(): Unit = awaitCancellation()

    suspend fun monitorNetwork(): Unit = awaitCancellation()

    suspend fun followRemoteControl(): Unit = awaitCancellation()

    suspend fun followPlaces(): Unit = awaitCancellation()

    suspend fun followRemoteHistory(): Unit = awaitCancellation()

    suspend fun getInternalPurchases(): Unit = awaitCancellation()

    suspend fun followSelection(): Unit = awaitCancellation()

    suspend fun initialRouting(): Unit = awaitCancellation()

    /**
     * The app was updated (PackageReplacedReceiver). The broadcast stays open until this returns,
     * and is released even when it fails.
     */
    suspend fun onPackageReplaced(result: BroadcastReceiver.PendingResult) {
        try {
            logger.log(LogLevel.INFO, "update", "the app was updated")
        } finally {
            result.finish()
        }
    }

    /**
     * Connects to the current place (MainActivity's connect intent). The connection joins the
     * build with the cycle (README); until then the request is only logged.
     */
    suspend fun connect() {
        logger.log(LogLevel.WARN, "main", "connect: the connection is not in this build yet")
    }

    /** An activity came to the front. */
    suspend fun onResume() {
    }
}

/** What the graph hands out as its app state (TileViewModel; GraphMembers.getGraphState). */
interface GraphState
