package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The settings kept in the preferences store: read as VpnSettings, changed whole. */
class SettingsStore(private val preferences: DeviceNameStore) {
    /** The settings, the stored ones first, then each saved change. */
    val settings: Flow<VpnSettings> = preferences.data.map { AppSettings.readSettings(it as PreferenceSnapshot) }

    /** Saves the settings that [transform] makes of the stored ones. */
    suspend fun update(transform: (VpnSettings) -> VpnSettings) {
        preferences.edit { stored -> SettingsWriter.write(stored, transform(AppSettings.readSettings(stored))) }
    }
}

/** The settings as the app follows them while it runs ([settings]: null until first read; [store]: each read). */
class SettingsWatcher(preferences: DeviceNameStore, scope: CoroutineScope) {
    val store: Flow<VpnSettings> = SettingsStore(preferences).settings

    val settings: StateFlow<VpnSettings?> = store.stateIn(scope, SharingStarted.Eagerly, null)
}

/**
 * The settings as the VPN process reads them for a connection it starts on its own (kind 1): read
 * once from the preferences store, which that process opens for itself.
 */
class DefaultSettingsLoader(
    private val service: io.fenvetra.dvpn.vpn.DvpnService,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> VpnSettings {
    override suspend fun invoke(scope: CoroutineScope): VpnSettings =
        SettingsStore(ComposeUtils.createSettingsDataStore(service)).settings.first()
}
