package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The settings kept in the preferences store: read as VpnSettings, changed whole. */
class SettingsStore(private val preferences: DeviceNameStore) {
    /** The settings, the stored ones first, then each saved change. */
    val settings: Flow<VpnSettings> = preferences.data.map { AppSettings.readSettings(it as PreferenceSnapshot) }

    /** Saves the settings that [transform] makes of the stored ones. */
    suspend fun update(transform: (VpnSettings) -> VpnSettings) {
        preferences.edit { stored -> SettingsWriter.write(stored, transform(AppSettings.readSettings(stored))) }
    }
}
