package io.fenvetra.dvpn

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.CountryLocationTarget
import unnamed.DnsProvider
import unnamed.EmptySelection
import unnamed.LastExit
import unnamed.PreferenceReader
import unnamed.PreferenceSnapshot
import unnamed.ReconnectPolicy
import unnamed.SettingsWriter
import unnamed.VpnSettings
import java.io.File
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** The locations jobs (C 21–25), as a user reaches them through the start command's host (StartHost). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartHost.VpnSystem::class])
class LocationsJourneyTest : Journey() {
    private fun locations() = host.run("launch main", "tap Accept", "tap Continue", "wait 1", "tap Locations", "wait 1")

    @Test
    fun countriesAreSplitIntoFreeAndPlus() {
        locations()
        val screen = host.screen()
        assertShows("Text text=\"Fastest location\"", screen)
        assertShows("Text text=\"Free locations\"", screen)
        assertShows("Text text=\"Germany\"", screen)
        assertShows("Text text=\"Plus locations\"", screen)
        assertShows("Text text=\"Japan\"", screen)
    }

    @Test
    fun backLeavesTheLocationsForHome() {
        locations()
        host.run("back", "wait 1")
        assertShows("Text text=\"Not protected", host.screen())
    }

    @Test
    fun aCountryShowsItsCitiesAndItsFastestConnects() {
        locations()
        host.run("tap Germany", "wait 1")
        assertShows("Text text=\"Berlin\"", host.screen())
        assertShows("connection: connect (country DE)", host.run("tap Fastest in Germany", "wait 1"))
    }

    @Test
    fun aCityShowsItsServersAndOneConnects() {
        locations()
        host.run("tap Germany", "wait 1", "tap Berlin", "wait 3")
        assertShows("Text text=\"node-de-berlin-2\"", host.screen())
        val tapped = host.run("tap node-de-berlin-2", "wait 0.2")
        assertShows("Text text=\"Berlin, Germany\"", host.screen())
        assertShows("connection: connect (server node-de-berlin-2)", tapped)
        // Its V2Ray node gives no TLS pin, and an entry does not go without one: the connect ends in its failure.
        waitUntilShown("Text text=\"Try again\"", 30)
        assertShows("WARN vpn: try 3 of 3 failed (UnreachableError), and no try is left", host.output.toString())
    }

    @Test
    fun aCityWithManyServersLoadsThemPageByPage() {
        val servers = StartHost.backend.state.servers
        val template = servers.first()
        servers += (1..150).map { JsonObject(template + ("name" to JsonPrimitive("node-de-berlin-x$it")) + ("load" to JsonPrimitive(0.9))) }
        try {
            locations()
            host.run("tap Germany", "wait 1", "tap Berlin", "wait 3")
            assertShows("Text text=\"node-de-berlin-x150\"", host.screen()) // the second page of 100
        } finally {
            servers.removeAll { it["name"].toString().contains("-x") }
        }
    }

    @Test
    fun turningAProtocolOffNarrowsTheCities() {
        locations()
        host.run("tap Germany", "wait 1", "tap WireGuard", "wait 1") // Frankfurt has none else
        val screen = host.screen()
        assertShows("Row clickable checked=true\n          Text text=\"V2Ray\"\n        Row", screen) // its name, once
        assertShows("Text text=\"Showing V2Ray only\"", screen)
        assertFalse(screen, screen.contains("Frankfurt"))
    }

    @Test
    fun searchFindsACountryOrSaysNothingMatches() {
        host.run("launch main", "tap Accept", "tap Continue", "wait 1", "tap Search", "wait 1", "type Ger into Search locations", "wait 2")
        assertShows("Text text=\"Germany\"", host.screen())
        host.run("type Berl into Ger", "wait 2") // the servers' names: all servers are loaded for it
        assertShows("Text text=\"node-de-berlin-1\"", host.screen())
        host.run("type Xyzzy into Search locations", "wait 2") // the field by its description, once it holds text
        assertShows("Text text=\"No results\"", host.screen())
    }

    @Test
    fun aServerFoundBySearchIsNamedByItsCity() {
        host.run("launch main", "tap Accept", "tap Continue", "wait 1", "tap Search", "wait 1", "type Ber into Search locations", "wait 2")
        host.run("tap node-de-berlin-1", "wait 0.2")
        assertShows("Text text=\"Berlin, Germany\"", host.screen())
        waitUntilShown("Text text=\"Protected") // the connect is up before the test ends: its hop must not come up during the next test
    }

    /** The settings as an earlier run kept them, with these recent places. */
    private fun keptRecents(recents: List<LastExit>) {
        val settings = VpnSettings(VpnSettings.DEFAULT_PROTOCOLS, DnsProvider.QUAD9, false, false, recents, ReconnectPolicy.ASK_FIRST, false, false, null, true)
        val preferences = PreferenceSnapshot(false).also { SettingsWriter.write(it, settings) }
        val file = File(RuntimeEnvironment.getApplication().noBackupFilesDir, "datastore/settings.preferences_pb")
        file.parentFile.mkdirs()
        file.outputStream().use { PreferenceReader.write(preferences, it) }
    }

    private fun countries(vararg codes: Pair<String, String>) = codes.map { (code, name) -> CountryLocationTarget(code, name, null) }

    @Test
    fun theLocationsShowAtMostThreeRecentPlaces() {
        // Kept by an earlier run: the fastest pick (no row) and four countries.
        keptRecents(listOf(EmptySelection) + countries("FR" to "France", "IT" to "Italy", "ES" to "Spain", "PT" to "Portugal"))
        locations()
        val screen = host.screen()
        listOf("France", "Italy", "Spain").forEach { assertShows("Text text=\"$it\"", screen) }
        assertFalse(screen, screen.contains("Portugal"))
    }

    @Test
    fun aServerConnectedFromTheLocationsIsHomesPlaceAndARecentOneAfterTheDisconnect() {
        locations()
        host.run("tap Germany", "wait 2", "tap Berlin", "wait 2", "tap node-de-berlin-1")
        waitUntilShown("Text text=\"Protected")
        host.run("wait 1", "tap Disconnect")
        waitUntilShown("Text text=\"Not protected")
        assertShows("Text text=\"Connect to Germany\"", host.screen())
        host.run("tap Locations", "wait 1")
        assertShows("Text text=\"Recent\"\n        Button clickable\n          Text text=\"Berlin, Germany\"", host.screen())
        assertShows("INFO connection: connect (server node-de-berlin-1)", host.run("back", "wait 1", "tap Connect to Germany", "wait 1"))
        waitUntilShown("Text text=\"Protected") // up before the test ends: its hop must not come up during the next test
    }

    @Test
    fun aRecentPlacePickedAgainIsTheFirstOfThemAndNotTwice() {
        keptRecents(countries("FR" to "France", "DE" to "Germany"))
        locations()
        host.run("tap Germany") // the recent one, above the free countries
        waitUntilShown("Text text=\"Protected")
        host.run("tap Locations", "wait 1")
        assertShows("Text text=\"Recent\"\n        Button clickable\n          Text text=\"Germany\"\n        Button clickable\n          Text text=\"France\"\n        Text text=\"Free", host.screen())
    }

    private var backendStopped = false

    @After
    fun restartBackend() {
        if (!backendStopped) return
        StartHost.backend = standin.backend.BackendServer.start()
        unnamed.BackendUrls.dvpn = StartHost.backend.dvpnUrl
        unnamed.BackendUrls.idApi = StartHost.backend.idApiUrl
    }

    @Test
    fun failedLoadsShowTheirErrorRows() {
        locations()
        host.run("tap Germany", "wait 1")
        StartHost.backend.stop()
        backendStopped = true
        host.run("tap Berlin")
        waitUntilShown("Couldn't load servers") // a failed load is sent three times, 0.5 s and 1 s apart
        assertShows("Text text=\"Couldn't load servers\"", host.screen())
        host.run("back", "wait 1", "back", "wait 1", "tap Netherlands")
        waitUntilShown("Couldn't load cities") // a failed load is sent three times, 0.5 s and 1 s apart
        assertShows("Text text=\"Couldn't load cities\"", host.screen())
    }

    @Test
    fun failedCountriesShowTheirErrorRow() {
        host.run("launch main", "tap Accept", "tap Continue", "wait 1")
        StartHost.backend.stop()
        backendStopped = true
        host.run("tap Locations")
        waitUntilShown("Couldn't load locations") // a failed load is sent three times, 0.5 s and 1 s apart
        assertShows("Text text=\"Couldn't load locations\"", host.screen())
    }
}
