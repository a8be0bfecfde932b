package unnamed

/** The settings as the phone's host hands them to its screens: those read when the host was set up (ComposeUtilsKt). */
class SettingsHolder(@JvmField val settings: VpnSettings?)

/** The composition local that carries the [SettingsHolder] down the phone's screens; it has no default. */
object SettingsLocal {
    @JvmField
    val LOCAL = LocalKey("LocalSettings", null)
}
