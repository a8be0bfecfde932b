/*
 * Drives the TV app through the host that the tests get from Journey, using text commands: "launch
 * tv", "tap <label>", "wait <n>", "type <text> into <field>", "back" and "intent <action>".
 * host.run returns the output of the commands it runs, and host.screen() returns a dump of the
 * current screen. Expected screen text carries the dump's indentation, so a multi-line expectation
 * also fixes how lines nest. Tests that connect install the StartHost.VpnSystem shadow. They
 * append waitUntilShown's output to run's, so log lines written while the screen catches up are
 * matched too.
 */
package io.fenvetra.dvpn

import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The TV app's jobs, as a user reaches them through the start command's host (StartHost). */
@RunWith(RobolectricTestRunner::class)
class TvJourneyTest : Journey() {
    @Test
    fun tvWelcomeAsksForTheVpnConsentAndNotifications() {
        host.run("launch tv")
        val started = host.run("tap Get started")
        assertShows("-- host: confirmed", started)
        assertShows("android.permission.POST_NOTIFICATIONS granted", started)
        assertShows("tv-welcome: consent: granted", started)
        assertShows("welcome: done", started)
    }

    @Test
    @Config(shadows = [StartHost.VpnSystem::class])
    fun tvHomeConnectsShowsTheServerAndPlaceAndDisconnects() {
        host.run("launch tv", "tap Get started", "wait 3")
        // The connect log line is searched in the tap's output joined with everything written
        // until "Disconnect" appears.
        assertShows("INFO home: connect (Fastest)", host.run("tap Fastest location") + waitUntilShown("Text text=\"Disconnect\""))
        val connected = host.screen()
        assertShows("Text text=\"Protected", connected)
        // The equal indentation of the two Text lines requires the label and the server name to
        // sit side by side at the same depth.
        assertShows("Text text=\"Current server\"\n          Text text=\"node-de-frankfurt-1\"", connected)
        assertShows("Text text=\"Fastest location\"\n          Text text=\"Last location\"", connected)
        assertShows("INFO home: disconnect", host.run("wait 3", "tap Disconnect") + waitUntilShown("Text text=\"Not protected"))
    }

    @Test
    @Config(shadows = [StartHost.VpnSystem::class])
    fun tvHomeCancelsAConnectUnderWay() {
        // "wait 2" leaves the connect still under way, so Cancel is on screen. The log must then
        // show both the home screen's cancel and the connection ending its connect.
        host.run("launch tv", "tap Get started", "wait 3", "tap Fastest location", "wait 2")
        val cancel = host.run("tap Cancel") + waitUntilShown("Text text=\"Not protected")
        assertShows("INFO home: cancel", cancel)
        assertShows("INFO connection: cancel: the connect under way ends", cancel)
    }

    @Test
    @Config(shadows = [StartHost.VpnSystem::class])
    fun tvSearchSaysNothingMatchesOffersPlusForJapanAndConnectsToAServerFound() {
        host.run("launch tv", "tap Get started", "wait 1", "tap Search", "wait 1", "type zzzz into Search", "wait 3")
        assertShows("Text text=\"No results\"", host.screen())
        // The field is named by the text it now holds, here the earlier query "zzzz"; "into Jap"
        // below works the same way.
        host.run("type Jap into zzzz", "wait 3", "tap Japan", "wait 2") // a Plus country of a Free device
        assertShows("Text text=\"Upgrade to Plus\"", host.screen())
        host.run("back", "wait 1", "type Ber into Jap", "wait 3")
        // "Ber" matches two Berlin servers. The expected text requires both, in order, with the
        // second inside its own clickable SearchResult.
        assertShows("Text text=\"node-de-berlin-1\"\n    SearchResult clickable\n      Text text=\"node-de-berlin-2\"", host.screen())
        assertShows("connection: connect (server node-de-berlin-1)", host.run("tap node-de-berlin-1") + waitUntilShown("Text text=\"Protected"))
        assertShows("Text text=\"Current server\"\n          Text text=\"node-de-berlin-1\"", host.screen())
    }

    @Test
    fun tvAboutPageOpensTheLicences() {
        host.run("launch tv", "tap Get started", "wait 1", "tap Settings", "tap More settings", "tap dVPN")
        assertShows("Text text=\"Version 3.0.1 (1)\"", host.screen())
        host.run("tap Open-source licenses")
        assertShows("Text text=\"okhttp 3.14.9: Apache 2.0\"", host.screen())
        host.run("tap Back")
        assertShows("Text text=\"Terms of Service\"", host.screen())
    }

    @Test
    fun tvSignsInWithACodeApprovedOnThePhone() {
        host.run("launch tv", "tap Get started")
        val asked = host.run("tap My account", "wait 1")
        assertShows("device-sign-in: code shown", asked)
        assertShows("Text text=\"https://id.accounts.example/device\"", host.screen())
        val state = StartHost.backend.state
        // The test plays the phone's part: it gives the account to the one pending device code.
        // "wait 8" then leaves the TV time to see the approval.
        state.idApi.deviceCodes.values.single().account = state.idApi.account(state, "tv@example.com") // approved on the phone
        assertShows("device-sign-in: signed in", host.run("wait 8"))
        assertShows("Text text=\"tv@example.com\"", host.screen())
    }

    @Test
    fun tvAccountOpensTheMoreScreenAndItsSettings() {
        // Reuses the sign-in test as setup, so this test begins signed in.
        tvSignsInWithACodeApprovedOnThePhone()
        val more = host.run("tap More").let { host.screen() }
        assertShows("Text text=\"Version 3.0.1 (1)\"", more)
        // The screen dump is the failure message, so a leftover "Sign in" prints the whole screen.
        assertFalse(more, more.contains("Text text=\"Sign in\"")) // signed in
        assertShows("Text text=\"Help and support\"", host.run("tap Settings").let { host.screen() })
    }

    @Test
    fun tvSettingsTurnTheKillSwitchOn() {
        host.run("launch tv", "tap Get started", "tap Settings", "tap VPN settings")
        host.run("tap Kill switch", "wait 1")
        // In the dump, the checked flag sits on the line above the label it belongs to.
        assertShows("checked=true\n      Text text=\"Kill switch\"", host.screen())
    }

    @Test
    @Config(qualifiers = "television")
    fun tvStartsOnBootWhenAsked() {
        host.run("launch tv", "tap Get started", "tap Settings", "tap VPN settings", "tap Start on boot", "wait 1")
        val booted = host.run("intent android.intent.action.BOOT_COMPLETED", "wait 9")
        assertShows("boot: connecting", booted)
    }
}
