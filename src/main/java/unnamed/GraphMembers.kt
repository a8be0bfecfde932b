package unnamed

import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

// The graph's members whose parts join the build with the cycle (cycle.txt). Each part is made
// once, on first use, by the graph's initializer of its kind (ServiceFactory), or here from those
// parts. Java callers reach them as GraphMembersKt.getSettings(graph) and so on.

private fun CountryGraphRepository.made(kind: Int): Lazy<Any?> = part(kind, ServiceFactory(this, kind.toByte()))

/** The TV's sign-in by code (DeviceSignInController). */
val CountryGraphRepository.lazyKeyStore: Lazy<Any?> get() = made(0)

/** The settings as the screens follow them (SettingsWatcher). */
val CountryGraphRepository.lazyVpnSettings: Lazy<Any?> get() = made(1)

val CountryGraphRepository.networkMonitorLazy: Lazy<Any?> get() = made(2)

fun CountryGraphRepository.sessionManager(): AccountManager = made(3).value as AccountManager

/** The account; AuthRedirectActivity hands it the dvpn:// links that are not the checkout's. */
val CountryGraphRepository.settings: AccountManager get() = sessionManager()

val CountryGraphRepository.deviceRegistryLazy: Lazy<Any?> get() = made(4)

val CountryGraphRepository.apiKeyClientLazy: Lazy<Any?> get() = made(5)

/** The wallet sign-in with the graph's signers (the phone's sign-in model takes it). */
val CountryGraphRepository.signInHandler: NativeSignInHandler get() = made(6).value as NativeSignInHandler

/** The countries, cities and servers. */
val CountryGraphRepository.catalogue: CatalogueCache get() = made(8).value as CatalogueCache

val CountryGraphRepository.reachabilityLazy: Lazy<Any?> get() = made(9)

/** The connection. */
val CountryGraphRepository.routeCache: TunnelConnection get() = made(10).value as TunnelConnection

/** The connection's status as the screens read it. */
val CountryGraphRepository.lazyStatusCache: Lazy<Any?> get() = made(11)

/** The connection whose state kind 11 follows (kind 10). */
fun CountryGraphRepository.connectionHub(): TunnelConnection = routeCache

val TunnelConnection.status: StateFlow<RequestState> get() = publicState

/** What the reachability probe is set up with (kind 19 reads it). */
val CountryGraphRepository.probeConfigLazy: Lazy<Any?> get() = part(PROBE_CONFIG) { ProbeConfig() }

val CountryGraphRepository.tokenStoreLazy: Lazy<Any?> get() = made(12)

val CountryGraphRepository.connectivityManager: Lazy<Any?> get() = made(13)

val CountryGraphRepository.connectivityLazy: Lazy<Any?> get() = made(16)

val CountryGraphRepository.connectivityStateLazy: Lazy<Any?> get() = made(17)

/** The SDK's clients of the DVPN backend. */
fun CountryGraphRepository.sdk(): DvpnSdk = made(18).value as DvpnSdk

/** The platform this copy registers as (AppToken). */
val CountryGraphRepository.appToken: Lazy<Any?> get() = made(22)

/** The settings, null until they are read. */
val CountryGraphRepository.vpnSettings: StateFlow<VpnSettings?>
    get() = (lazyVpnSettings.value as SettingsWatcher).settings

/** Whether the first run's welcome is over (the TV host's start), null until the settings are read. */
@Suppress("UNCHECKED_CAST")
val CountryGraphRepository.onboardingShown: StateFlow<Boolean?>
    get() = part(ONBOARDING_SHOWN) { vpnSettings.map { it?.onboardingDone }.stateIn(scope, SharingStarted.Eagerly, vpnSettings.value?.onboardingDone) }
        .value as StateFlow<Boolean?>

/** The first run's welcome is over: the onboarding is kept as done (every other setting as it is). */
suspend fun CountryGraphRepository.completeOnboarding() =
    dnsResolver.update { VpnSettings.copy(it, null, null, false, false, null, null, false, null, false, 0x3bf) }

/** The place chosen last (the settings' last exit), EmptySelection while there is none. */
@Suppress("UNCHECKED_CAST")
val CountryGraphRepository.currentExit: StateFlow<LastExit>
    get() = part(CURRENT_EXIT) {
        vpnSettings.map { it?.lastExit ?: EmptySelection }.stateIn(scope, SharingStarted.Eagerly, vpnSettings.value?.lastExit ?: EmptySelection)
    }.value as StateFlow<LastExit>

/** The DNS choice as the settings screen lists it. */
@Suppress("UNCHECKED_CAST")
val CountryGraphRepository.dnsSettings: StateFlow<DnsSettings?>
    get() = part(DNS_SETTINGS) { vpnSettings.map { it?.let { settings -> DnsSettings(settings.dns) } }.stateIn(scope, SharingStarted.Eagerly, null) }
        .value as StateFlow<DnsSettings?>

/** The settings service: it saves the settings' changes and asks whether to reconnect for them. */
val CountryGraphRepository.settingsService: SharedComponent
    get() = part(SETTINGS_SERVICE) { SharedComponent(SettingsStore(settingsStore()), routeCache, logger, scope) }.value as SharedComponent

/** The place picked for the next connect, before it is connected (home's selection). */
@Suppress("UNCHECKED_CAST")
val CountryGraphRepository.servers: MutableStateFlow<LastExit?>
    get() = part(SELECTED_EXIT) { MutableStateFlow<LastExit?>(null) }.value as MutableStateFlow<LastExit?>

/** A confirmed exit pick (the TV's): it becomes the selection and the connection is asked to go there. */
fun Consent.pickExit(exit: LastExit) {
    val graph = this as CountryGraphRepository
    graph.servers.value = exit
    graph.routeCache.requestChannel.trySend(ConnectCommand(exit, null))
}

/** An exit picked for home's add-hop sheet: the connection adds it as the second hop (or switches to it). */
fun Consent.submit(exit: LastExit) {
    (this as CountryGraphRepository).routeCache.requestChannel.trySend(AddExitCommand(exit))
}

/** Exit picks made outside the add-hop sheet, each with the time of the graph's clock. */
val CountryGraphRepository.countryFlow: PickChannel
    get() = part(PICKS) { PickChannel(Channel<TimestampedRef>(Channel.CONFLATED), clock) }.value as PickChannel

/** The HTTP cookies the app's clients keep; signing out clears them. */
fun CountryGraphRepository.cookieStore(): CookieStore = part(COOKIES) { CookieStore() }.value as CookieStore

/** The app's state that the tile and the diagnostics read (TileViewModel). */
fun CountryGraphRepository.getGraphState(): GraphState = part(GRAPH_STATE) { TileViewModel(this) }.value as GraphState

/** The registered device's id (the token store's), null before the registration. */
fun CountryGraphRepository.registeredDeviceId(): String? =
    ((tokenStoreLazy.value as DeviceTokenStore).loadNow() as? ResultToken)?.token?.id

/** Where a restore owed to this device is kept (BackupFileWriter writes it, the checkout clears it). */
fun CountryGraphRepository.restoreStorage(): RestoreStorage =
    part(RESTORE_STORAGE) { RestoreStorage(ObfuscatedHolder(java.io.File(app.noBackupFilesDir, "plus/restore-owed"), logger)) }.value as RestoreStorage

/**
 * The Plus offer, its checkout and the subscription's status. This copy checks out on the web (the
 * store's billing is not in it: [NoStoreClient]).
 */
val CountryGraphRepository.plusCheckoutManager: PlusCheckoutManager
    get() = part(PLUS_CHECKOUT) {
        val plusDir = java.io.File(app.noBackupFilesDir, "plus")
        PlusCheckoutManager(
            NoStoreClient,
            DeviceInfo("", DeviceInfo.deviceName(app), true),
            accountLazy.value as AccountApiClient,
            CacheRefresher(gatewayLazy.value as DeviceApi, java.io.File(plusDir, "subscription.json"), clock, logger),
            restoreStorage().entry,
            { registeredDeviceId() },
            { true },
            { app.resources.configuration.locales[0].country.takeIf { it.length == 2 } },
            CheckoutMarker(java.io.File(plusDir, "checkout-started"), PlusCheckoutManager.MARKER_MAX_AGE, logger),
            scope,
            logger,
        )
    }.value as PlusCheckoutManager

/** The Plus subscription's status and its refresh (the checkout's CacheRefresher). */
val CountryGraphRepository.billingClient: CacheRefresher get() = plusCheckoutManager.subscriptionRepo

/** The app's build. */
val CountryGraphRepository.buildInfo: AppInfo get() = made(21).value as AppInfo

/** Whether Plus is active, as the subscription's status last said. */
@Suppress("UNCHECKED_CAST")
val CountryGraphRepository.plusActive: StateFlow<Boolean>
    get() = part(PLUS_ACTIVE) { billingClient.state.map { it.subscribed }.stateIn(scope, SharingStarted.Eagerly, billingClient.state.value.subscribed) }
        .value as StateFlow<Boolean>

/** The app API's device endpoints (DeviceApi). */
val CountryGraphRepository.gatewayLazy: Lazy<Any?> get() = made(20)

/** The ID-API's client (AccountApiClient). */
val CountryGraphRepository.accountLazy: Lazy<Any?> get() = part(ACCOUNT_API) { AccountApiClient(sdk().http, logger) }

/** The settings' preferences store, in the app's no-backup files. */
fun CountryGraphRepository.settingsStore(): DeviceNameStore =
    part(SETTINGS_STORE) { ComposeUtils.createSettingsDataStore(app) }.value as DeviceNameStore

/** The settings store as the catalogue and the connection hold it. */
val CountryGraphRepository.dnsResolver: DnsResolver get() = part(DNS_RESOLVER) { DnsResolver(settingsStore()) }.value as DnsResolver

/**
 * The device's registration with the backend: an old device is moved from the legacy
 * preferences first, then the token is stored or checked, the device named; it starts on first use,
 * runs again when the backend refuses the token or the network comes back, and a new device's id is
 * kept as owed a restore (BackupFileWriter kind 0).
 */
@Suppress("UNCHECKED_CAST")
internal fun CountryGraphRepository.sessionRefresher(): DeviceRegistration = part(DEVICE_REGISTRATION) {
    val tokens = TokenStore(tokenStoreLazy.value as DeviceTokenStore)
    val backend = ApiClient(sdk().http, 20.toByte())
    val prefs = app.getSharedPreferences(app.packageName + "_preferences", android.content.Context.MODE_PRIVATE)
    val migrator = LegacyDeviceMigrator(prefs, tokens, dnsResolver, backend, app.noBackupFilesDir, logger)
    val online = (connectivityStateLazy.value as StateFlow<Boolean>).map { ClientState(it) }
        .stateIn(scope, SharingStarted.Eagerly, ClientState((connectivityStateLazy.value as StateFlow<Boolean>).value))
    DeviceRegistration(
        migrator, tokens, backend, clientEvents, online, appToken.value as AppToken, gatewayLazy.value as DeviceApi,
        DeviceInfo.deviceName(app), dnsResolver, null, logger, clock, scope, BackupFileWriter(this, 0),
    ).also { registration ->
        registration.active.set(true)
        for (variant in 1..3) scope.launch(block = DeviceRegistrationTask(registration, variant.toByte()))
    }
}.value as DeviceRegistration

/** What the backend's client reports about this device (DeviceTokenRefused), as the registration follows it. */
@Suppress("UNCHECKED_CAST")
val CountryGraphRepository.clientEvents: kotlinx.coroutines.flow.MutableSharedFlow<ClientEvent>
    get() = part(CLIENT_EVENTS) { kotlinx.coroutines.flow.MutableSharedFlow<ClientEvent>(extraBufferCapacity = 8) }.value
        as kotlinx.coroutines.flow.MutableSharedFlow<ClientEvent>

/** What the TV's waiting screen names as awaited (AppState.loadingTitle); null while it names nothing, and the screen shows its own title. */
@Suppress("UNCHECKED_CAST")
val CountryGraphRepository.waitingTitle: MutableStateFlow<String?>
    get() = part(WAITING_TITLE) { MutableStateFlow<String?>(null) }.value as MutableStateFlow<String?>

// The keys of the parts made here, after ServiceFactory's kinds (0 to 29).
private const val ACCOUNT_API = 30
private const val SETTINGS_STORE = 31
private const val DNS_RESOLVER = 32
private const val CURRENT_EXIT = 33
private const val DNS_SETTINGS = 34
private const val SETTINGS_SERVICE = 35
private const val GRAPH_STATE = 36
private const val PLUS_CHECKOUT = 37
private const val PLUS_ACTIVE = 38
private const val RESTORE_STORAGE = 39
private const val SELECTED_EXIT = 40
private const val PICKS = 41
private const val COOKIES = 42
private const val ONBOARDING_SHOWN = 43
private const val PROBE_CONFIG = 44
private const val DEVICE_REGISTRATION = 45
private const val CLIENT_EVENTS = 46
private const val WAITING_TITLE = 47

/** The graph's small lambdas; kind 4 gives the ID-API's client. */
class GraphAction(private val graph: CountryGraphRepository, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        4 -> graph.accountLazy.value
        else -> error("no graph action of kind $kind")
    }

    /** Runs this action between [observer]'s hooks (DataStoreCollector kind 4). */
    fun execute(observer: GraphObserver): Any? = invoke()
}

/** What runs before and after a graph action (DataStoreCollector kind 4); afterRun runs even when the action fails. */
class GraphObserver(val beforeRun: (() -> Unit)?, val afterRun: (() -> Unit)?)

// The background tasks that DvpnApplication launches. CountryGraphRepository's
// members of the same names only wait, as their parts are not in the build before the cycle joins;
// when it joins, those members are dropped and these run in their place.

/** Follows the Plus status: the last answer at once, the re-read of a checkout, then the backend's answer whenever it is stale. */
suspend fun CountryGraphRepository.followSubscription(): Unit = coroutineScope {
    val subscription = billingClient
    subscription.fetchAndPublish()
    launch { plusCheckoutManager.readPlus() }
    while (true) {
        val deviceId = withContext(Dispatchers.IO) { registeredDeviceId() }
        if (deviceId != null) subscription.refreshIfStale(deviceId)
        delay(DEVICE_CHECK_MILLIS)
    }
}

/**
 * Follows the networks: the default network for the clients' connectivity, and the
 * underlying (not VPN) network, whose change the connection is told of.
 */
suspend fun CountryGraphRepository.monitorNetwork() {
    (connectivityLazy.value as ConnectivityWatcher).callback.register()
    val monitor = networkMonitorLazy.value as NetworkMonitor
    val request = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
        .build()
    monitor.connectivityManager?.registerNetworkCallback(request, monitor.callback)
    val connection = routeCache
    monitor.changes.map { monitor.activeNetwork }.distinctUntilChanged().drop(1).collect {
        connection.requestChannel.trySend(NetworkChangedCommand)
    }
}

/**
 * The connection's control of the VPN service: it attaches to a service that runs already,
 * follows the service's state, and runs the connection's commands one at a time.
 */
suspend fun CountryGraphRepository.followRemoteControl() {
    val connection = routeCache
    withContext(connection.dispatcher) {
        launch {
            connection.binding.service.tunnelState().collect { state ->
                connection.target = state
                connection.publishState()
                connection.checkExit()
            }
        }
        // Plus as the subscription's last answer gives it: when it ends, the connection's check acts.
        launch {
            connection.eventSource.collect {
                connection.capAllowsSecond = it as Boolean?
                connection.checkExit()
            }
        }
        connection.restoreService()
        for (command in connection.requestChannel) connection.handleEvent(command)
    }
}

/** What the VPN service reports goes to the connection's events. */
suspend fun CountryGraphRepository.followRemoteHistory() {
    val connection = routeCache
    connection.binding.service.client.events.collect { event ->
        if (event is TunnelEvent) withContext(connection.dispatcher) { connection.emitEvent(event) }
    }
}

/**
 * The catalogue of places: made here, it follows the settings' protocols, Plus and the
 * device from then on; its first refresh sets the version that later refreshes are told from.
 */
suspend fun CountryGraphRepository.followPlaces() {
    catalogue.refresh()
}

/** A restore owed to this device is made once the device is registered. */
suspend fun CountryGraphRepository.getInternalPurchases() {
    var deviceId = withContext(Dispatchers.IO) { registeredDeviceId() }
    while (deviceId == null) {
        delay(DEVICE_CHECK_MILLIS)
        deviceId = withContext(Dispatchers.IO) { registeredDeviceId() }
    }
    plusCheckoutManager.restoreForDevice(deviceId)
}

/** The backend's route: a mirror search under way is dropped when the network goes away. */
suspend fun CountryGraphRepository.initialRouting() {
    ((sdk().http.source as Holder).fourth as MirrorRouter).launchIn(scope)
}

/**
 * Whether the catalogue has the country [country] for Plus only (the connection's check when Plus
 * ends); null while it is not known.
 */
suspend fun CountryGraphRepository.plusOnlyCountry(country: String): Boolean? {
    val cache = catalogue
    val key = (cache.status.value as? CatalogueReady)?.key ?: return null
    val countries = cache.cachedCountries(key) ?: try {
        cache.loadCountries(key)
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        return null
    }
    return countries.firstOrNull { it.code == country }?.isPlus
}

/**
 * Connects to the current place (MainActivity's connect intent): the place that a connect without
 * one goes to, as the boot's connect picks it.
 */
suspend fun CountryGraphRepository.connect() {
    val connection = routeCache
    val exit = connection.resolveExitPlace()
    logger.log(LogLevel.INFO, "main", "connect (" + exit.place().label + ")")
    connection.requestAndAwait(exit)
}

/** The graph's waits (kind 9: the boot's, for the connection to learn whether the VPN service runs already). */
class GraphObserverCoroutine(
    private val graph: CountryGraphRepository,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        9 -> graph.routeCache.restoreService()
        else -> error("no graph wait of kind $kind")
    }
}

/** How often the tasks look again for the registered device. */
private const val DEVICE_CHECK_MILLIS = 60_000L
