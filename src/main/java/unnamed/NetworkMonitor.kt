package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Follows the networks that [callback] hears of (once registered): each known network with
 * whether it is validated, the first validated one as [activeNetwork], [isOnline] while there is
 * one, and a signal on [changes] whenever the set changes.
 */
class NetworkMonitor(context: Context) {
    @JvmField
    val connectivityManager: ConnectivityManager? = context.getSystemService(ConnectivityManager::class.java)

    /** The known networks, each with whether it is validated. */
    @JvmField
    val networkStates = LinkedHashMap<Network, Boolean>()

    @JvmField
    @Volatile
    var activeNetwork: Network? = null

    private val online = MutableStateFlow(false)
    val isOnline: StateFlow<Boolean> = online

    private val changed = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val changes: Flow<Unit> = changed

    /** The validation of each network, as the capabilities callback records it. */
    val validated: MutableMap<Network, Boolean> get() = networkStates

    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = update(NetworkCallbackAction(this@NetworkMonitor, network, 1))

        override fun onLost(network: Network) = update(NetworkCallbackAction(this@NetworkMonitor, network, 0))

        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) = update {
            networkStates[network] = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
    }

    private fun update(change: () -> Any?) {
        synchronized(networkStates) {
            change()
            activeNetwork = networkStates.entries.firstOrNull { it.value }?.key
            online.value = activeNetwork != null
        }
        changed.tryEmit(Unit)
    }
}
