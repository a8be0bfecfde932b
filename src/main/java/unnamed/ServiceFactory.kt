/*
 * Builds the objects of the app's graph lazily: each ServiceFactory is a no-argument function, and
 * invoke runs the one initializer picked by kind, reading the app, the scope, the logger and other
 * lazies from the container. Parts that are needed later rather than at once are handed further
 * ServiceFactory instances (kinds 23 to 29) or cold flows driven by StateFlowCollector, so they
 * resolve when called or collected, not when the outer object is built. Kinds up to 22 construct
 * or fetch their object on each call; 23 to 29 return what the container or its SDK already holds,
 * with kind 27 asking the session refresher to retry and giving Unit.
 */
package unnamed

import android.content.ComponentName
import android.net.ConnectivityManager
import io.fenvetra.dvpn.DvpnApplication
import io.fenvetra.dvpn.vpn.DvpnService
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** Lazy initializers of the app's object graph; [kind] selects the one that runs. */
class ServiceFactory(
    val container: CountryGraphRepository,
    val kind: Byte,
) : Function0<Any?> {

    /**
     * Any kind above 28, which includes the 29 handed to ConnectionController, gives the SDK's
     * http.
     */
    override fun invoke(): Any? {
        val outer = container
        return when (kind.toInt()) {
            // The device name falls back to "Android TV" when none is found; sign-ins go through
            // the session manager's signInDevice, bound here as a reference.
            0 -> {
                val sessions = outer.sessionManager()
                val action = GraphAction(outer, 4)
                val source = DeferredAuth(action)
                val deviceName = DeviceInfo.deviceName(outer.app)
                val name = deviceName ?: "Android TV"
                val scope = outer.scope
                val dispatchers = outer.clock
                val logger = outer.logger
                val adopt = sessions::signInDevice
                DeviceSignInController(source, adopt, name, scope, dispatchers, logger)
            }
            1 -> SettingsWatcher(outer.settingsStore(), outer.scope)
            2 -> NetworkMonitor(outer.app)
            // The account manager gets auth and client through kinds 23 and 24, which read the
            // container's account and gateway lazies only when called, and it persists the account
            // in a file named account under the no-backup directory.
            3 -> {
                val auth = DeferredAuth(ServiceFactory(outer, 23))
                val client = DeferredClient(ServiceFactory(outer, 24))
                val app = outer.app
                val file = File(app.noBackupFilesDir, "account")
                val codec = AccountCodec()
                val logger = outer.logger
                val accountStore = AccountFileStore(file, codec, logger)
                val first = flow<RelayMessage?> { StateFlowCollector(0, outer)(this) }
                val deviceName = DeviceInfo.deviceName(app)
                // The device state is reduced to a snapshot carrying the name only for a
                // Registered device, null otherwise.
                val second = flow<DeviceState> { StateFlowCollector(5, outer)(this) }.map { RelayLinkSnapshot((it as? Registered)?.name) }
                val third: DeviceSignInAction = { token -> StateFlowCollector(2, outer)(token) }
                val scope = outer.scope
                val dispatchers = outer.clock
                val sessionLogger = outer.logger
                AccountManager(auth, client, accountStore, first, deviceName, second, third, scope, dispatchers, sessionLogger)
            }
            4 -> DeviceRegistry(outer.app, outer.logger)
            5 -> {
                // A client is built only when the key is not blank; otherwise kind 5 yields null,
                // and kinds 6 and 7 then see no client.
                var key: String? = "YOUR_API_KEY"
                if ("YOUR_API_KEY".isBlank()) {
                    key = null
                }
                var client: Any? = null
                if (key != null) {
                    client = ApiKeyClient(outer.app, key, outer.logger)
                }
                client
            }
            6 -> {
                val sessions = outer.sessionManager()
                // Reads the registry and the optional API key client from the container's lazies,
                // so building this forces those to exist first.
                val tracker = DeferredTracker(ServiceFactory(outer, 25))
                val registry = outer.deviceRegistryLazy.value as DeviceRegistry
                val logger = outer.logger
                val client = outer.apiKeyClientLazy.value as ApiKeyClient?
                SessionReporter(sessions, tracker, registry, logger, client)
            }
            7 -> {
                // Gives null, not an adapter, when no client exists.
                val client = outer.apiKeyClientLazy.value as ApiKeyClient?
                client?.let { ApiKeyClientAdapter(it) }
            }
            8 -> {
                // The cache gets the SDK's catalogue API through kind 26 and a sync hook through
                // kind 27; its three inputs are cold flows that StateFlowCollector kinds 3, 4 and
                // 5 run again on each collection.
                val catalogueApi = ServiceFactory(outer, 26)
                val tunnel = outer.dnsResolver
                val first = flow<Set<String>> { StateFlowCollector(3, outer)(this) }
                val second = flow<Boolean> { StateFlowCollector(4, outer)(this) }
                val third = flow<DeviceState> { StateFlowCollector(5, outer)(this) }
                val sync = ServiceFactory(outer, 27)
                CatalogueCache(catalogueApi, tunnel, first, second, third, sync, outer.scope, outer.clock, outer.logger)
            }
            // The tunnel controller is pointed at DvpnService; the cast of the app to
            // DvpnApplication throws if the app is of another class.
            9 -> TunnelListStorage(
                TunnelStore(TunnelController(outer.app, ComponentName(outer.app, DvpnService::class.java), outer.logger, outer.scope)),
                outer.app as DvpnApplication,
            )
            10 -> {
                val reachability = outer.reachabilityLazy.value as TunnelListStorage
                val connectionApi = ServiceFactory(outer, 28)
                val http = ServiceFactory(outer, 29)
                val tunnel = outer.dnsResolver
                val first = flow<Any> { StateFlowCollector(6, outer)(this) }
                val second = flow<Any> { StateFlowCollector(7, outer)(this) }
                val carriesTraffic = ActionLambda(
                    0,
                    outer,
                    CountryGraphRepository::class.java,
                    "vpnCarriesTraffic",
                    "vpnCarriesTraffic()Z",
                    0,
                    8.toByte(),
                )
                // Whether the default network is validated (the connection waits for it before a home ip read).
                val third = (outer.connectivityLazy.value as ConnectivityWatcher).states().map { it.validated }
                // Persists the active connection under connection/active.json in the no-backup
                // directory, which device backups leave out.
                val file = File(outer.app.noBackupFilesDir, "connection/active.json")
                val logger = outer.logger
                val activeStore = ActiveConnectionStore(file, logger)
                val scope = outer.scope
                // A view of the default pool that runs at most one task at a time, so the
                // controller's work on it is serialized.
                val dispatcher = Dispatchers.Default.limitedParallelism(1)
                val dispatchers = outer.clock
                val controllerLogger = outer.logger
                val callback = BackupFileWriter(outer, 1)
                val fourth = flow<Any?> { StateFlowCollector(9, outer)(this) }
                // Reference to the container's suspending plusOnlyCountry(String), passed to the
                // controller as its last argument.
                val plusOnly = DelegatingFunctionReference(
                    2,
                    outer,
                    CountryGraphRepository::class.java,
                    "plusOnlyCountry",
                    "plusOnlyCountry(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                    0,
                    0.toByte(),
                )
                ConnectionController(
                    reachability,
                    connectionApi,
                    http,
                    tunnel,
                    first,
                    second,
                    carriesTraffic,
                    third,
                    activeStore,
                    scope,
                    dispatcher,
                    dispatchers,
                    controllerLogger,
                    callback,
                    fourth,
                    plusOnly,
                )
            }
            11 -> {
                val status = outer.connectionHub().status
                // Eagerly starts collecting in the container's scope at once and starts from null.
                FlowMapper(status, 0).stateIn(outer.scope, SharingStarted.Eagerly, null)
            }
            12 -> DeviceTokenStore(outer.app, outer.logger)
            // Comes back null if the platform offers no such service.
            13 -> outer.app.getSystemService(ConnectivityManager::class.java)
            14 -> GraphServices(outer)
            15 -> TokenInterceptor(outer.tokenStoreLazy.value as DeviceTokenStore)
            16 -> ConnectivityWatcher(outer.app, outer.logger.sink)
            17 -> {
                val states = (outer.connectivityLazy.value as ConnectivityWatcher).states()
                // Starts from whether the watcher's current network state counts as connected, so
                // readers see a real value before the first mapped emission.
                FlowMapper(states, 1).stateIn(
                    outer.scope,
                    SharingStarted.Eagerly,
                    NetworkStates.isConnected(states.value as NetworkState),
                )
            }
            18 -> HttpClients.create(
                outer.app,
                outer.tokenStoreLazy.value as DeviceTokenStore,
                outer.logger.sink,
                outer.networkMonitorLazy.value as NetworkMonitor,
                outer.connectivityStateLazy.value as StateFlow<*>,
            )
            // Registering the watcher's callback is a side effect of building the runner; both
            // reads of the probe config lazy give the same instance.
            19 -> {
                val probeLazy = outer.probeConfigLazy
                val config = probeLazy.value as ProbeConfig
                val watcher = outer.connectivityLazy.value as ConnectivityWatcher
                val builderConfig = probeLazy.value as ProbeConfig
                val builder = RequestBuilder(builderConfig)
                val callback = watcher.callback
                callback.register()
                val session = ProbeSession(callback, builder)
                ProbeRunner(config, session)
            }
            20 -> DeviceApi(outer.sdk().http, outer.logger)
            21 -> AppInfoReader.read(outer.app)
            22 -> Utils.fromContext(outer.app)
            // Kinds 23 and 25 both return the account lazy's value, typed as AccountGateway.
            23 -> outer.accountLazy.value as AccountGateway
            24 -> outer.gatewayLazy.value as DeviceApi
            25 -> outer.accountLazy.value as AccountGateway
            26 -> outer.sdk().catalogueApi
            27 -> {
                // Each invocation of kind 27 (the catalogue's) asks the device's registration to run
                // again (at most once a minute) and returns Unit.
                outer.sessionRefresher().retry()
                Unit
            }
            28 -> outer.sdk().connectionApi
            else -> outer.sdk().http
        }
    }
}
