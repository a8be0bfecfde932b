package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/*
 * Parts of the app's object graph that ServiceFactory makes (its kinds 3, 4, 6, 7, 9, 14, 16, 17):
 * the account's app-API client made on first use, the network watcher and what is read from it, and
 * the holders of the store SDK's reporting parts (nothing in the tree calls a member of those).
 */

/** The app API's account calls through the client that [provider] makes when it is first needed (kind 24's DeviceApi). */
class DeferredClient(private val provider: () -> Any?) : SessionApi {
    private val api: AppApiService get() = provider() as AppApiService

    override suspend fun link(deviceToken: String, sessionToken: String): Account = api.createUser(deviceToken, sessionToken)

    override suspend fun account(deviceToken: String): Account? = api.getUser(deviceToken)

    override suspend fun devices(): List<io.fenvetra.dvpn.core.data.account.GroupDevice> = api.getDevice()

    override suspend fun unlink(deviceToken: String) = api.deleteUser(deviceToken)

    override suspend fun signOutDevice(deviceId: String) = api.deleteDevice(deviceId)
}

/** The device as the store SDK's reports name it (kind 4). */
class DeviceRegistry(@JvmField val context: Context, @JvmField val logger: Logger3)

/** The account gateway made on first use, for the session reports (kind 6 over kind 25). */
class DeferredTracker(@JvmField val provider: () -> Any?)

/** Reports the account's sessions to the store SDK's client, when there is one (kind 6). */
class SessionReporter(
    @JvmField val sessions: AccountManager,
    @JvmField val tracker: DeferredTracker,
    @JvmField val registry: DeviceRegistry,
    @JvmField val logger: Logger3,
    @JvmField val client: ApiKeyClient?,
)

/** The store SDK's client as the graph hands it on (kind 7). */
class ApiKeyClientAdapter(@JvmField val client: ApiKeyClient)

/** The graph as a whole, for the parts that take all of it (kind 14). */
class GraphServices(@JvmField val graph: CountryGraphRepository)

/** The default network as the system last told it: whether there is one, and whether it was validated. */
class NetworkState(@JvmField val available: Boolean, @JvmField val validated: Boolean)

object NetworkStates {
    @JvmField
    val NONE = NetworkState(false, false)

    /** Connected: a default network is there. */
    @JvmStatic
    fun isConnected(state: NetworkState): Boolean = state.available
}

/** Follows the system's default network (kind 16); [callback] starts following once registered. */
class ConnectivityWatcher(context: Context, private val log: LogSink) {
    private val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val state = MutableStateFlow(NetworkStates.NONE)

    @JvmField
    val callback = WatchCallback()

    fun states(): StateFlow<NetworkState> = state

    inner class WatchCallback : ConnectivityManager.NetworkCallback() {
        private var registered = false

        /** Registers with the system once; later calls do nothing. */
        fun register() {
            synchronized(this) {
                if (registered) return
                registered = true
            }
            manager.registerDefaultNetworkCallback(this)
        }

        override fun onAvailable(network: Network) {
            state.value = NetworkState(true, state.value.validated)
            log.log(LogLevel.INFO, "network", "default network available")
        }

        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            state.value = NetworkState(true, capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
        }

        override fun onLost(network: Network) {
            state.value = NetworkStates.NONE
            log.log(LogLevel.INFO, "network", "default network lost")
        }
    }
}

/** Whether the backend can be reached, judged from the watcher's network (kind 9). */
class NetworkReachability(@JvmField val watcher: ConnectivityWatcher, @JvmField val context: Context) {
    fun isConnected(): Boolean = NetworkStates.isConnected(watcher.states().value)
}

/** A flow of the values of [source] as the graph's readers take them: kind 1, a network state as whether it is connected. */
class FlowMapper(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            collector.emit(
                when (kind) {
                    1 -> NetworkStates.isConnected(value as NetworkState)
                    else -> throw IllegalStateException("the tree has no mapping of kind $kind")
                }
            )
        }
    }
}
