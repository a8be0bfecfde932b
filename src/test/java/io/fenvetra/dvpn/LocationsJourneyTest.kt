package io.fenvetra.dvpn

import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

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
        assertShows("Text text=\"Not protected\"", host.screen())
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
        assertShows("connection: connect (server node-de-berlin-2)", host.run("tap node-de-berlin-2", "wait 1"))
    }

    @Test
    fun turningAProtocolOffNarrowsTheCities() {
        locations()
        host.run("tap Germany", "wait 1", "tap Node type 1", "wait 1") // WireGuard off: Frankfurt has none else
        val screen = host.screen()
        assertShows("Text text=\"Showing V2Ray only\"", screen)
        assertFalse(screen, screen.contains("Frankfurt"))
    }

    @Test
    fun searchFindsACountryOrSaysNothingMatches() {
        host.run("launch main", "tap Accept", "tap Continue", "wait 1", "tap Search", "wait 1", "type Ger into Search locations", "wait 2")
        assertShows("Text text=\"Germany\"", host.screen())
        host.run("type Xyzzy into Ger", "wait 2")
        assertShows("Text text=\"No results\"", host.screen())
    }
}
