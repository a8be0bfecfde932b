/*
 * Walks the phone and TV settings through StartHost and checks what each choice logs, how the
 * screen marks it and what the shared diagnostics archive holds. Each test first passes the
 * consents, and openSettings repeats that path on the phone. The @After empties FileProvider's
 * static root cache, because each test's application has its own directories and a kept root would
 * point into the previous one. Tests that need a system answer install a shadow: TilePrompt for
 * the tile prompt and VpnSystem for a live connection.
 */
package io.fenvetra.dvpn

import java.io.File
import java.util.zip.ZipInputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The settings and diagnostics jobs, as a user reaches them through the start command's host (StartHost). */
@RunWith(RobolectricTestRunner::class)
class SettingsJourneyTest : Journey() {
    /** The shared files' roots that FileProvider keeps per process: each test's app has its own folders. */
    @After
    fun forgetSharedRoots() {
        (androidx.core.content.FileProvider::class.java.getDeclaredField("CACHE").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    private fun openSettings() = host.run("launch main", "tap Accept", "tap Continue", "wait 1", "tap Settings")

    @Test
    fun phoneSettingsSaveObfuscationAndPolicyAndOpenTheSystemVpnSettings() {
        openSettings()
        assertShows("INFO settings: advanced obfuscation: saved", host.run("tap Advanced obfuscation", "wait 1"))
        host.run("tap After a settings change", "tap Reconnect automatically", "wait 1")
        val screen = host.screen()
        assertShows("SettingRow clickable checked=true", screen)
        assertShows("Text text=\"After a settings change\"\n        Text text=\"Reconnect automatically\"", screen)
        // The host prints each activity start that leaves the app with "-- host:", so the row is
        // checked by the action it sends.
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
        // Cutting the dump between Provider 2 and Provider 3 makes sure the selected icon belongs
        // to the chosen row and not to another.
        assertShows("Icon desc=\"selected\"", host.screen().substringAfter("Provider 2").substringBefore("Provider 3"))
    }

    @Test
    fun tvDnsPageMarksTheChosenProviderAndKeepsAChoice() {
        host.run("launch tv", "tap Get started", "wait 1", "tap Settings", "tap VPN settings", "wait 1", "tap DNS", "wait 1")
        assertShows("Icon desc=\"selected\"\n          Text text=\"Quad9\"", host.screen())
        assertShows("INFO settings: dns: saved", host.run("tap Provider 3", "wait 1"))
        host.run("back", "wait 1", "tap DNS", "wait 1")
        // Leaving and reopening the page shows that the mark follows the kept choice once the page
        // is built again.
        assertShows("Icon desc=\"selected\"\n          Text text=\"Provider 3\"", host.screen())
    }

    @Test
    fun theLicencesRowOpensTheLicencesAndBackReturnsToSettings() {
        openSettings()
        assertShows("Text text=\"kotlin-stdlib 2.2.21: Apache-2.0\"", host.run("tap Open-source licenses").let { host.screen() })
        assertShows("Text text=\"Diagnostics\"", host.run("tap Back").let { host.screen() })
    }

    @Test
    @Config(shadows = [StartHost.TilePrompt::class])
    fun addingTheTileAsksTheSystem() {
        openSettings()
        // The TilePrompt shadow answers with TILE_ADD_REQUEST_RESULT_TILE_ADDED, and the app logs
        // that value as the prompt's answer.
        assertShows("tile: the add prompt answered 2", host.run("tap Add quick settings tile", "wait 1"))
    }

    @Test
    fun theSharedDiagnosticsZipHoldsTheRedactedLogs() {
        openSettings()
        val app = RuntimeEnvironment.getApplication()
        // A line with an email-shaped address is added to the VPN log before sharing, so the
        // archive can be checked for its redaction.
        File(app.noBackupFilesDir, "logs/vpn.log").appendText("INFO vpn: signed in as a.person@example.org\n")
        host.run("tap Diagnostics", "tap Share logs")
        // The chooser is an outside start that is printed, not drawn, so the wait reads the output
        // instead of the screen.
        waitUntilShown("CHOOSER") { host.output.toString() } // written off the main thread
        // The chooser carries the archive under the provider's root "diagnostics" (res/xml/file_paths.xml: the cache's diagnostics/).
        assertShows("-- host: android.intent.action.CHOOSER  android.intent.action.SEND content://io.fenvetra.dvpn.logs/diagnostics/dvpn-diagnostics.zip", host.output.toString())
        // The entries are read until nextEntry gives null, and the LinkedHashMap keeps the
        // archive's order so the first entry can be checked.
        val entries = LinkedHashMap<String, String>()
        ZipInputStream(File(app.cacheDir, "diagnostics/dvpn-diagnostics.zip").inputStream()).use { input ->
            while (true) entries[(input.nextEntry ?: break).name] = input.readBytes().decodeToString()
        }
        assertEquals("about.txt", entries.keys.first())
        assertShows("INFO vpn: signed in as \u2026@\u2026", entries.getValue("vpn.log"))
        // No entry may keep the address's local part, not only vpn.log.
        assertFalse(entries.values.any { it.contains("a.person") })
    }

    @Test
    @Config(shadows = [StartHost.VpnSystem::class])
    fun theReconnectPolicyDecidesWhatAChangeWhileConnectedDoes() {
        // The notification, not the screen, tells when the link is up, so the wait reads the
        // notification step's output.
        host.run("launch main", "tap Accept", "tap Continue", "wait 3", "tap Connect to Fastest location")
        waitUntilShown("Notification title=\"Connected, Frankfurt") { host.run("notification") }
        // With "Apply on next connection" chosen, a change made while connected is only saved for
        // the next connection.
        host.run("wait 1", "tap Settings", "wait 1", "tap After a settings change", "tap Apply on next connection", "wait 1")
        assertShows("INFO settings: advanced obfuscation: saved, for the next connection", host.run("tap Advanced obfuscation", "wait 1"))
        host.run("tap After a settings change", "tap Reconnect automatically", "wait 1")
        val now = host.run("tap Advanced obfuscation", "wait 1")
        assertShows("INFO settings: advanced obfuscation: reconnecting (fastest)", now)
        // Under "Reconnect automatically" the change reconnects without asking, so the output must
        // hold no question.
        assertFalse(now, now.contains("asking to reconnect"))
    }
}
