package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The default network as the main process follows it (ServiceFactory's kinds 9, 16 and 17; the
// graph's monitorNetwork registers the watcher).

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
    private val manager = context.getSystemService(ConnectivityManager::class.java)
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
            manager?.registerDefaultNetworkCallback(this)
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

/** Whether the backend can be reached as far as the device knows: while the watcher's default network is connected (kind 9). */
class NetworkReachability(@JvmField val watcher: ConnectivityWatcher, @JvmField val context: Context) {
    fun isConnected(): Boolean = NetworkStates.isConnected(watcher.states().value)
}

/** The values of [source] as the graph's readers take them: kind 1, a network state as whether it is connected. */
class FlowMapper(private val source: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value ->
            collector.emit(
                when (kind) {
                    1 -> NetworkStates.isConnected(value as NetworkState)
                    else -> error("no mapping of kind $kind")
                }
            )
        }
    }
}

/** What a reachability probe is set up with (ServiceFactory's kind 19; nothing in the tree reads a member of it). */
class ProbeConfig

/** A probe's session: the network callback it follows and the request it sends. */
class ProbeSession(@JvmField val callback: ConnectivityWatcher.WatchCallback, @JvmField val request: RequestBuilder)

/** Runs a probe of [config] in [session] (kind 19; nothing in the tree starts it). */
class ProbeRunner(@JvmField val config: ProbeConfig, @JvmField val session: ProbeSession)
