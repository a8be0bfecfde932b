package unnamed

import android.net.VpnService
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Drives the home screen: taps become engine commands, and a connect first asks for VPN consent
 * when needed.
 */
class HomeViewModel(app: Consent) : BaseViewModel() {

    /**
     * The cast fails at construction unless app is also a CountryGraphRepository.
     */
    private val model = app as CountryGraphRepository
    private val connection = ConnectionStateStore(
        model.routeCache,
        model.servers,
        model.countries,
        model.loading,
        viewModelScope,
    )

    val state: StateFlow<HomeUiState> = connection.uiState

    /** Remembers when the button's action last changed. */
    private val tapGuard = SpanProcessor<ConnectionAction>(ClockSource.SYSTEM)

    init {
        // Records the button's action at start, so the first tap is measured against it.
        tapGuard.update(buttonActionOf(model.routeCache.connectionState.value))
        viewModelScope.launch { observeTapButton(this@HomeViewModel) }
    }

    /** The server whose connect waits on the VPN consent or the notifications answer. */
    private var pendingServer: LastExit? = null

    /** The permission prompt the screen should show, or `null` for none. */
    private val consentRequest = MutableStateFlow<ConsentRequest?>(null)
    val consentRequests: StateFlow<ConsentRequest?> = consentRequest.asStateFlow()

    /** The server the screen asks whether to switch to. */
    private val switchRequest = MutableStateFlow<LastExit?>(null)
    val switchRequests: StateFlow<LastExit?> = switchRequest.asStateFlow()

    /** Whether the add-hop screen is open. */
    private val addHopOpen = MutableStateFlow(false)
    val addHopOpenState: StateFlow<Boolean> = addHopOpen.asStateFlow()

    fun cancel() {
        if (!tapAllowed()) return
        model.logger.log(LogLevel.INFO, "home", "cancel")
        connection.engine.commands.trySend(CancelCommand)
    }

    fun disconnect() {
        if (!tapAllowed()) return
        model.logger.log(LogLevel.INFO, "home", "disconnect")
        connection.engine.commands.trySend(DisconnectCommand)
    }

    fun onServerSelected(yp: LastExit) {
        if (!tapAllowed()) return
        connectTo(yp)
    }

    /**
     * Not guarded by tapAllowed; onServerSelected guards taps, and switchServer calls this
     * directly.
     */
    fun connectTo(list: LastExit) {
        // Only one consent flow runs at a time; a connect asked for while another server waits is
        // dropped, not queued.
        if (pendingServer != null) return
        model.logger.log(LogLevel.INFO, "home", "connect (${list.raw().name})")
        val intent = try {
            VpnService.prepare(model.routeCache.service.environment.context)
        } catch (error: Exception) {
            // Consent cannot be asked for, so the server is only selected, not connected.
            model.logger.log(LogLevel.WARN, "home", "consent: unavailable (${ErrorLog.describe(error)})")
            connection.selection.value = list
            connection.engine.commands.trySend(SelectServerCommand(list))
            return
        }
        // A null intent from VpnService.prepare means consent is already given, so the connect
        // goes ahead at once.
        if (intent == null) {
            connection.publishSelection(list)
            return
        }
        model.logger.log(LogLevel.INFO, "home", "consent: asking")
        // Stays set until onConsentResult or onNotificationsAnswered clears it.
        pendingServer = list
        consentRequest.value = ConsentPrompt(intent)
    }

    fun onConsentResult(granted: Boolean, needsNotifications: Boolean) {
        val yp = pendingServer ?: return
        // On refusal the server is still selected, but not connected.
        if (!granted) {
            pendingServer = null
            model.logger.log(LogLevel.INFO, "home", "consent: refused")
            connection.selection.value = yp
            connection.engine.commands.trySend(SelectServerCommand(yp))
        } else if (needsNotifications) {
            model.logger.log(LogLevel.INFO, "home", "consent: granted, asking for notifications")
            consentRequest.value = NotificationsRequest
        } else {
            pendingServer = null
            model.logger.log(LogLevel.INFO, "home", "consent: granted")
            connection.publishSelection(yp)
        }
    }

    fun onNotificationsAnswered() {
        val yp = pendingServer ?: return
        pendingServer = null
        model.logger.log(LogLevel.INFO, "home", "notifications: answered")
        connection.publishSelection(yp)
    }

    fun switchServer() {
        // The request is cleared first, so a second call does nothing.
        val yp = switchRequest.value ?: return
        switchRequest.value = null
        model.logger.log(LogLevel.INFO, "home", "switch")
        connectTo(yp)
    }

    fun openAddHop() {
        model.logger.log(LogLevel.INFO, "home", "add hop: open")
        addHopOpen.value = true
    }

    fun removeHop() {
        model.logger.log(LogLevel.INFO, "home", "remove hop")
        connection.engine.commands.trySend(RemoveHopCommand)
    }

    /**
     * Refreshes the guard with the current action, then allows the tap unless that action changed
     * under 400 ms ago.
     */
    private fun tapAllowed(): Boolean {
        tapGuard.update(buttonActionOf(model.routeCache.connectionState.value))
        val now = tapGuard.clock()
        val changedAt = tapGuard.lastChange
        // Taps within 400 ms after the button's action changed are ignored.
        if (changedAt == null || now - changedAt !in 0L until 400L) {
            return true
        }
        model.logger.log(LogLevel.INFO, "home", "tap: ignored, the button has just changed")
        return false
    }
}
