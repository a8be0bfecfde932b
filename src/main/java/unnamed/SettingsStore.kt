package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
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

typealias SettingsHolder = SettingsWatcher
