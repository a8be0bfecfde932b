package unnamed

import android.app.Application
import android.content.BroadcastReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The app's object graph, made once by DvpnApplication in the main process. It holds the app's
 * scope and logger, and runs the background tasks that the application launches.
 * The tasks' work, and connect()'s, is in GraphMembers.kt, but followSelection's; syncTime has no
 * work in the tree and waits.
 */
class CountryGraphRepository(@JvmField val app: io.fenvetra.dvpn.DvpnApplication) : CountryRepository(), Consent, ConsentService, ConsentHolder, AppGraphImpl, AppNavigator, AppState {
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /** The settings as last read (RepositoryCollector kind 0 mirrors the settings into it), null until read. */
    @JvmField val mutableCountries = kotlinx.coroutines.flow.MutableStateFlow<VpnSettings?>(null)

    /** Whether Plus is active as the subscription's answer last said (RepositoryCollector kind 1). */
    @JvmField val mutableLoading = kotlinx.coroutines.flow.MutableStateFlow(false)

    /** The device's country code as last resolved, null when it is not known (RepositoryCollector kind 2). */
    @JvmField @Volatile var countryCode: String? = null

    /** [app] for the callers that read it through its getter (TileViewModel); RepositoryCollector reads the field. */
    fun getApp(): io.fenvetra.dvpn.DvpnApplication = app

    override val logger: Logger = ErrorLog.logger ?: error("the log file is opened before the graph is made")

    override fun logger(): AppLogger = logger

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

    /** Keeps each place picked ([servers]) as the settings' last exit and first recent (once, 5 kept), every other setting as it is. */
    suspend fun followSelection() = servers.filterNotNull().collect { exit ->
        dnsResolver.update { VpnSettings.copy(it, null, null, false, false, (listOf(exit) + it.places.filter { old -> old.key() != exit.key() }).take(5), null, false, exit, false, 0x2ef) }
    }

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

    /** An activity came to the front: the home ip is read again, and the account synced when its last sync is stale. */
    suspend fun onResume() {
        routeCache.requestChannel.trySend(HomeIpCommand)
        val accounts = sessionManager()
        CacheRefreshCoroutine(accounts, accounts.currentDeviceToken() ?: return, 1).run()
    }

    init {
        // The phone's start reads the onboarding flag as the consent's selectedCountry (CountryRepository).
        scope.launch { onboardingShown.collect { selectedCountry.value = it } }
    }
}

/** What the graph hands out as its app state (TileViewModel; GraphMembers.getGraphState). */
interface GraphState
