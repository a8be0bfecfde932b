package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * The settings store as the SDK's users hold it: the settings as they change ([snapshots]),
 * changing them ([update], [save] for the chosen protocols) and the record of the name given to
 * the device ([isNamed], [markNamed]), all in the same preferences as [SettingsStore].
 */
class DnsResolver(private val preferences: DeviceNameStore) {
    private val store = SettingsStore(preferences)

    val snapshots: Flow<VpnSettings> = store.settings

    suspend fun update(transform: (VpnSettings) -> VpnSettings) = store.update(transform)

    /** Saves the protocols, by key, that [update] makes of the chosen ones. */
    suspend fun save(update: (Set<String>) -> Set<String>) = store.update { settings ->
        val keys = update(settings.protocols.mapTo(LinkedHashSet()) { (it as ConnectionProtocol).key })
        val protocols = ConnectionProtocol.values().filterTo(LinkedHashSet()) { it.key in keys }
        // Mask 0x3fe keeps every other setting as it is.
        VpnSettings.copy(settings, protocols, null, false, false, null, null, false, null, false, 0x3fe)
    }

    /** Whether the device [id] was given [name] (the id is kept hashed). */
    suspend fun isNamed(id: String, name: String): Boolean {
        val stored = preferences.data.first() as PreferenceSnapshot
        return stored[AppSettings.DEVICE_NAME_KEY] == name && stored[AppSettings.DEVICE_NAME_FOR_KEY] == AppSettings.sha256Hex(id)
    }

    suspend fun markNamed(id: String, name: String) {
        preferences.edit { stored ->
            stored[AppSettings.DEVICE_NAME_KEY] = name
            stored[AppSettings.DEVICE_NAME_FOR_KEY] = AppSettings.sha256Hex(id)
        }
    }
}

/** The protocols a connection may use, as a settings snapshot gives them. */
fun VpnSettings.protocols(): Set<*> = protocols
