package unnamed

// The settings' changes as the screens send them and the settings service saves them
// (SharedComponent.storeSettings), with the reconnect decision a saved change leads to.

/** A change of a setting that the running connection may need to be made again for. */
interface ReconnectChange

typealias SettingChange = ReconnectChange

/**
 * A change of a setting that every connection uses: [kind] names the setting (0 advanced
 * obfuscation, 1 DNS, 10 the TV's kill switch, 11 the TV's start on boot), [value] its new value.
 */
data class GlobalSettingChange(@JvmField val kind: Int, @JvmField val value: Any?) : ReconnectChange

/** A change as the screens make it: [kind] and [value] as in [GlobalSettingChange]. */
fun SettingChange(kind: Int, value: Any?): SettingChange = GlobalSettingChange(kind, value)

/**
 * A setting chosen on a screen: [setting] is its new value (a [BooleanSetting] for advanced
 * obfuscation, a [DnsProvider], a [ReconnectPolicy]); [change] is what the connection is told of,
 * or null when the connection does not use it.
 */
class SettingEvent(@JvmField val setting: Any?, @JvmField val change: SettingChange?)

/** The advanced-obfuscation setting with its new value. */
class BooleanSetting(@JvmField val enabled: Boolean)

/**
 * A setting to save: whether the settings hold it already, the settings with it set, and the
 * change that may ask for a reconnect (null: none).
 */
class SettingsRequest(
    @JvmField val isAlreadySaved: (VpnSettings) -> Boolean,
    @JvmField val transform: (VpnSettings) -> VpnSettings,
    @JvmField val change: SettingChange?,
) {
    /** The setting that [change] names, set to its value. */
    constructor(change: SettingChange) : this(SettingValues.of(change), change)

    private constructor(value: SettingValue, change: SettingChange?) : this(value::isSaved, value::applyTo, change)

    companion object {
        /** The request of a screen's setting event. */
        @JvmStatic
        fun of(event: SettingEvent): SettingsRequest = SettingsRequest(SettingValues.of(event.setting), event.change)
    }
}

/** One setting's new value: [keep] is the copy mask of VpnSettings.copy that keeps every other field. */
private class SettingValue(private val keep: Int, private val value: Any?) {
    fun isSaved(settings: VpnSettings): Boolean = applyTo(settings) == settings

    fun applyTo(settings: VpnSettings): VpnSettings = VpnSettings.copy(
        settings,
        null,
        value as? DnsProvider,
        value == true,
        value == true,
        null,
        value as? ReconnectPolicy,
        value == true,
        null,
        value == true,
        keep,
    )
}

private object SettingValues {
    /** Every field of VpnSettings kept (the bits of VpnSettings.copy). */
    private const val ALL = 0x3ff

    fun of(change: SettingChange): SettingValue {
        val global = change as GlobalSettingChange
        return when (global.kind) {
            0 -> SettingValue(ALL and 0x4.inv(), global.value)
            1 -> SettingValue(ALL and 0x2.inv(), global.value)
            10 -> SettingValue(ALL and 0x8.inv(), global.value)
            11 -> SettingValue(ALL and 0x80.inv(), global.value)
            else -> throw IllegalArgumentException("no setting of kind " + global.kind)
        }
    }

    fun of(setting: Any?): SettingValue = when (setting) {
        is BooleanSetting -> SettingValue(ALL and 0x4.inv(), setting.enabled)
        is DnsProvider -> SettingValue(ALL and 0x2.inv(), setting)
        is ReconnectPolicy -> SettingValue(ALL and 0x20.inv(), setting)
        else -> throw IllegalArgumentException("not a setting: $setting")
    }
}

/** The reconnect question of a saved change: the change and the connection's parameters. */
typealias ReconnectRequest = ReconnectPrompt

/** The DNS choice as the phone's settings screen shows it: the chosen provider. */
class DnsSettings(@JvmField val provider: DnsProvider)

/** The settings service (SharedComponent's settings role) as its event loop, SuspendTask kind 8, uses it. */
interface SettingsService {
    /** The channel of [SettingEvent]s that the screens send. */
    val events: Any?

    suspend fun storeSettings(request: SettingsRequest)
}
