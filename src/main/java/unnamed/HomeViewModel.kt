package unnamed

import android.net.VpnService
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Drives the home screen: taps become engine commands, and a connect first asks for VPN consent
 * when needed.
 */
class HomeViewModel(app: Consent) : BaseViewModel() {

    /** The graph, as the screens and the notice filter reach it. */
    @JvmField
    val consent: Consent = app

    @JvmField
    val host: Consent = app

    /**
     * The cast fails at construction unless app is also a CountryGraphRepository.
     */
    private val model = app as CountryGraphRepository
    private val connection = ConnectionStateStore(
        model.routeCache,
        model.servers,
        model.vpnSettings,
        model.plusActive,
        viewModelScope,
    )

    val state: StateFlow<UiState?> = connection.uiState

    /** Remembers when the button's action last changed. */
    private val tapGuard = SpanProcessor(ClockSource.SYSTEM)

    init {
        // Records the button's action at start, so the first tap is measured against it.
        tapGuard.update(AppUtils.toConnectionAction(model.routeCache.publicState.value))
        viewModelScope.launch { observeTapButton(this@HomeViewModel) }
    }

    /**
     * The places picked in the lists (the graph's pick channel), each taken while recent
     * (SwitchFlowCollector kind 8): while connected the screen asks whether to switch, else it connects.
     */
    private suspend fun collectPicks() {
        val picks = model.countryFlow
        @Suppress("UNCHECKED_CAST")
        (picks.channel as Channel<TimestampedRef>).receiveAsFlow().collect(SwitchFlowCollector(FlowCollector<Any?> { pick ->
            val exit = (pick as TimestampedRef).source
            if (model.routeCache.publicState.value is ConnectionStatus) switchRequest.value = exit else connectTo(exit)
        }, TaggedHolder(null, picks.clock, null, null, 0), 8))
    }

    /** The server whose connect waits on the VPN consent or the notifications answer. */
    private var pendingServer: LastExit? = null

    /** The permission prompt the screen should show, or `null` for none. */
    private val consentRequest = MutableStateFlow<ConsentRequest?>(null)
    val consentRequests: StateFlow<ConsentRequest?> = consentRequest.asStateFlow()

    /** Whether a permission prompt waits to be shown. */
    val connectRequests: StateFlow<Boolean> =
        consentRequest.map { it != null }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The server the screen asks whether to switch to. */
    private val switchRequest = MutableStateFlow<LastExit?>(null)
    val switchRequests: StateFlow<LastExit?> = switchRequest.asStateFlow()

    /** The switch request as the dialog clears it. */
    val selection: MutableStateFlow<LastExit?> get() = switchRequest

    /** Transient notices for home (slow connect, hop change, account news), posted here. */
    private val noticeEvents = MutableSharedFlow<Notice>(extraBufferCapacity = 8)

    /** The notices home shows: those whose connect is still on (SwitchFlowCollector kind 10 decides). */
    val notices: Flow<Notice> = flow {
        val show: suspend (Notice) -> Any? = { emit(it) }
        noticeEvents.collect(SwitchFlowCollector(this@HomeViewModel, show, 10))
    }

    /** Whether the add-hop screen is open. */
    @JvmField
    val addHopOpen = MutableStateFlow(false)
    val addHopOpenState: StateFlow<Boolean> = addHopOpen.asStateFlow()

    init {
        viewModelScope.launch { collectPicks() }
    }

    fun cancel() {
        if (!tapAllowed()) return
        model.logger.log(LogLevel.INFO, "home", "cancel")
        connection.store.requestChannel.trySend(CancelCommand)
    }

    fun disconnect() {
        if (!tapAllowed()) return
        model.logger.log(LogLevel.INFO, "home", "disconnect")
        connection.store.requestChannel.trySend(StopCommand)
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
            VpnService.prepare(model.app)
        } catch (error: Exception) {
            // Consent cannot be asked for, so the server is only selected, not connected.
            model.logger.log(LogLevel.WARN, "home", "consent: unavailable (${ErrorLog.describe(error)})")
            connection.selectionState.value = list
            connection.store.requestChannel.trySend(ConsentRefusedCommand(list))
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
        consentRequest.value = null
        // On refusal the server is still selected, but not connected.
        if (!granted) {
            pendingServer = null
            model.logger.log(LogLevel.INFO, "home", "consent: refused")
            connection.selectionState.value = yp
            connection.store.requestChannel.trySend(ConsentRefusedCommand(yp))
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
        consentRequest.value = null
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

    /** The switch dialog dismissed: the connection stays as it is. */
    fun dismissSwitch() {
        switchRequest.value = null
    }

    /** The permission prompt dismissed: the place waiting on it is neither selected nor connected. */
    fun dismiss() {
        pendingServer = null
        consentRequest.value = null
    }

    /** The TV home's focus among its cards: row and column, moved with the D-pad. */
    val cursor = MutableStateFlow(0 to 0)

    fun moveUp() = moveCursor(-1, 0)

    fun moveDown() = moveCursor(1, 0)

    fun moveLeft() = moveCursor(0, -1)

    fun moveRight() = moveCursor(0, 1)

    private fun moveCursor(rows: Int, columns: Int) {
        val (row, column) = cursor.value
        cursor.value = maxOf(0, row + rows) to maxOf(0, column + columns)
    }

    fun openAddHop() {
        model.logger.log(LogLevel.INFO, "home", "add hop: open")
        addHopOpen.value = true
    }

    fun removeHop() {
        model.logger.log(LogLevel.INFO, "home", "remove hop")
        connection.store.requestChannel.trySend(RemoveExitCommand)
    }

    /** Keeps the guard on the button's action as the connection's state changes. */
    private suspend fun observeTapButton(viewModel: HomeViewModel) {
        viewModel.model.routeCache.publicState.collect { state -> viewModel.tapGuard.update(AppUtils.toConnectionAction(state)) }
    }

    /**
     * Refreshes the guard with the current action, then allows the tap unless that action changed
     * under 400 ms ago.
     */
    private fun tapAllowed(): Boolean {
        tapGuard.update(AppUtils.toConnectionAction(model.routeCache.publicState.value))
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
