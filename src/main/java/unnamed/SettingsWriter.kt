package unnamed

// The settings as the settings service names them (SharedComponent: `Settings`, `endpoints()`,
// `reconnectMode`), and how they are written into the preferences that AppSettings.readSettings
// reads.

typealias Settings = VpnSettings

/** The protocols a connection may use. */
fun VpnSettings.endpoints(): Set<*> = protocols

val VpnSettings.reconnectMode: ReconnectPolicy
    get() = reconnectPolicy

object SettingsWriter {
    /** Writes [settings] into [preferences] under AppSettings' keys, as readSettings reads them back. */
    @JvmStatic
    fun write(preferences: PreferenceSnapshot, settings: VpnSettings) {
        preferences[AppSettings.PROTOCOLS_KEY] = settings.protocols.mapTo(LinkedHashSet()) { (it as ConnectionProtocol).key }
        preferences[AppSettings.DNS_KEY] = settings.dns.name
        preferences[AppSettings.ADVANCED_OBFUSCATION_KEY] = settings.advancedObfuscation
        preferences[AppSettings.TV_KILL_SWITCH_KEY] = settings.tvKillSwitch
        preferences[AppSettings.RECENT_KEY] = AppSettings.jsonFormat.encodeToString(AppSettings.exitStateSerializer, settings.recents)
        preferences[AppSettings.RECONNECT_POLICY_KEY] = settings.reconnectPolicy.name
        preferences[AppSettings.ONBOARDING_DONE_KEY] = settings.onboardingDone
        preferences[AppSettings.TV_START_ON_BOOT_KEY] = settings.tvStartOnBoot
        preferences[AppSettings.LAST_EXIT_KEY] = settings.lastExit?.let { AppSettings.jsonFormat.encodeToString(LastExit.serializer(), it) }
        preferences[AppSettings.CRASH_REPORTS_KEY] = settings.crashReports
    }
}
