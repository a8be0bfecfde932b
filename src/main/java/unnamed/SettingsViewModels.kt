package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// The settings screens' view models. A change goes to the graph's settings service, which saves it
// and, while connected, asks whether to reconnect now (the prompt these view models show).

/** The reconnect question after a settings change: reconnect now, or let it wait. */
open class ReconnectViewModel(@JvmField val app: Consent) : ViewModel() {
    protected val model = app as CountryGraphRepository

    /** The settings service: it saves changes and keeps the pending reconnect request. */
    @JvmField
    val applier: SharedComponent = model.settingsService

    @Suppress("UNCHECKED_CAST")
    private val pending: MutableStateFlow<ReconnectPrompt?> = applier.cache as MutableStateFlow<ReconnectPrompt?>

    /** The question to show, or null. */
    @JvmField
    val state: StateFlow<ReconnectPrompt?> = pending

    /** Reconnects with the changed settings. */
    fun applyNow() {
        val prompt = pending.value ?: return
        pending.value = null
        applier.reconnect(prompt.change as SettingChange, prompt.status as ConnectionParams)
    }

    fun reconnect() = applyNow()

    /** The change waits for the next connection. */
    fun later() {
        if (pending.value != null) {
            pending.value = null
            model.logger.log(LogLevel.INFO, "settings", "apply: later")
        }
    }
}

/** The settings (TV settings; the phone's ConnectionViewModel adds to it). */
open class SettingsViewModel(app: Consent) : ReconnectViewModel(app) {
    /** The settings as saved; null until they are read. */
    @JvmField
    val settings: StateFlow<VpnSettings?> = model.vpnSettings

    /** Whether the reconnect-policy chooser shows. */
    @JvmField
    val dialogVisible = MutableStateFlow(false)

    @JvmField
    val policyChooserVisible: StateFlow<Boolean> = dialogVisible

    /** The settings service as the setting events' bus ([SharedComponent.events]). */
    @JvmField
    val bus: SharedComponent = applier

    fun openPolicyChooser() {
        dialogVisible.value = true
    }

    fun closePolicyChooser() {
        dialogVisible.value = false
    }

    fun choosePolicy(policy: ReconnectPolicy) = onAction(policy)

    /** A policy chosen: the chooser closes and the policy is saved. */
    fun onAction(policy: ReconnectPolicy) {
        dialogVisible.value = false
        send(SettingEvent(policy, null))
    }

    fun chooseDns(provider: DnsProvider) = onCommand(provider)

    /** A DNS provider chosen; it applies to the connection, so it may ask to reconnect. */
    fun onCommand(provider: DnsProvider) {
        send(SettingEvent(provider, SettingChange(1, provider)))
    }

    fun setObfuscation(enabled: Boolean) {
        send(SettingEvent(BooleanSetting(enabled), SettingChange(0, enabled)))
    }

    private fun send(event: SettingEvent) {
        @Suppress("UNCHECKED_CAST")
        (bus.events as Channel<Any?>).trySend(event)
    }
}

/** The phone's settings and DNS chooser. */
class ConnectionViewModel(app: Consent) : SettingsViewModel(app) {
    @JvmField
    val policyChooserOpen: StateFlow<Boolean> = dialogVisible

    /** The DNS choice as the chooser lists it. */
    @JvmField
    val dnsSettings: StateFlow<DnsSettings?> = model.dnsSettings

    /** Opens the system's tile prompt (API 33 and later), or null where there is none. */
    @JvmField
    val dialogFactory: VpnFunctionDispatcher? = (model.getGraphState() as TileViewModel).requestAddAction
}

/** The TV tunnel settings: the kill switch and start on boot. */
class TunnelSettingsViewModel(app: Consent) : ViewModel() {
    private val model = app as CountryGraphRepository

    fun setKillSwitch(enabled: Boolean) = applyChange(SettingChange(10, enabled), "kill switch: $enabled")

    fun setStartOnBoot(enabled: Boolean) = applyChange(SettingChange(11, enabled), "start on boot: $enabled")

    /** Saves [change]; [label] is what the log tells of it. */
    fun applyChange(change: SettingChange, label: String) {
        model.logger.log(LogLevel.INFO, "tv-settings", label)
        viewModelScope.launch { model.settingsService.storeSettings(SettingsRequest(change)) }
    }
}
