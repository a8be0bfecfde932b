package io.fenvetra.dvpn

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The settings and diagnostics jobs, as a user reaches them through the start command's host (StartHost). */
@RunWith(RobolectricTestRunner::class)
class SettingsJourneyTest : Journey() {
    private fun openSettings() = host.run("launch main", "tap Accept", "tap Continue", "wait 1", "tap Settings")

    @Test
    fun phoneSettingsSaveObfuscationAndPolicyAndOpenTheSystemVpnSettings() {
        openSettings()
        assertShows("INFO settings: advanced obfuscation: saved", host.run("tap Advanced obfuscation", "wait 1"))
        host.run("tap After a settings change", "tap Reconnect automatically", "wait 1")
        val screen = host.screen()
        assertShows("SettingRow clickable checked=true", screen)
        assertShows("Text text=\"After a settings change\"\n        Text text=\"Reconnect automatically\"", screen)
        assertShows("-- host: android.settings.VPN_SETTINGS", host.run("tap System VPN settings"))
    }

    @Test
    fun tvKillSwitchAndStartOnBootAreSaved() {
        host.run("launch tv", "tap Get started", "wait 1", "tap Settings", "wait 1", "tap VPN settings")
        assertShows("INFO settings: kill switch: saved", host.run("tap Kill switch", "wait 1"))
        assertShows("INFO settings: start on boot: saved", host.run("tap Start on boot", "wait 1"))
        assertShows("checked=true\n      Text text=\"Start on boot\"", host.screen())
    }

    @Test
    fun chosenDnsProviderIsSavedAndSelected() {
        openSettings()
        assertShows("INFO settings: dns: saved", host.run("tap DNS", "tap Provider 2", "wait 1"))
        assertShows("Icon desc=\"selected\"", host.screen().substringAfter("Provider 2").substringBefore("Provider 3"))
    }

    @Test
    @Config(shadows = [StartHost.TilePrompt::class])
    fun addingTheTileAsksTheSystem() {
        openSettings()
        assertShows("tile: the add prompt answered 2", host.run("tap Add quick settings tile", "wait 1"))
    }

    @Test
    fun diagnosticsShareGoesToTheSystemChooser() {
        openSettings()
        host.run("tap Diagnostics")
        assertShows("Text text=\"Share logs\"", host.screen())
        assertShows("-- host: android.intent.action.CHOOSER", host.run("tap Share logs", "wait 2"))
    }
}
